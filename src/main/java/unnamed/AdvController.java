/*
 * Wraps one SharedPreferences. Getters fall back to an empty string or false when a key is absent,
 * and putString and putBoolean just forward to the put overloads.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Reads and writes single preference values (the advert popup date, the push token state, the
 * last start-up notice seen).
 */
public final class AdvController {
    private final SharedPreferences prefs;

    public AdvController(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void put(String key, String value) {
        // commit() writes synchronously, blocking the caller until the value is stored; its
        // boolean result is ignored here.
        prefs.edit().putString(key, value).commit();
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }
}
