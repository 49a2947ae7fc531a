/*
 * Static helpers turn a server body into model objects. parse gives the root object, obj and opt
 * step into nested objects, list and strings collect arrays, and merged joins two sibling objects.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads server JSON for the model classes without throwing: a bad body gives an empty object, a
 * missing object or list an empty one.
 */
final class Json {
    private Json() {
    }

    static JSONObject parse(String body) {
        try {
            // Any exception from the JSON parser ends here, so a caller never has to handle a
            // parse failure.
            return new JSONObject(body);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    static ActionResultData status(JSONObject o) {
        return new ActionResultData(o.optJSONObject("StatusInfo"));
    }

    static JSONObject obj(JSONObject o, String key) {
        JSONObject v = o.optJSONObject(key);
        return v != null ? v : new JSONObject();
    }

    /**
     * Unlike obj, a missing key or a non-object value gives null here, and make is not called.
     */
    static <T> T opt(JSONObject o, String key, Function<JSONObject, T> make) {
        JSONObject v = o.optJSONObject(key);
        return v != null ? make.apply(v) : null;
    }

    static <T> ArrayList<T> list(JSONObject o, String key, Function<JSONObject, T> make) {
        ArrayList<T> list = new ArrayList<T>();
        JSONArray a = o.optJSONArray(key);
        // Elements that are not objects are skipped, so the list can be shorter than the array:
        // [{"a":1}, 5] gives one item.
        for (int i = 0; a != null && i < a.length(); i++)
            if (a.optJSONObject(i) != null)
                list.add(make.apply(a.optJSONObject(i)));
        return list;
    }

    /** The object under key with the keys of the object under other that it lacks. */
    static JSONObject merged(JSONObject o, String key, String other) {
        JSONObject a = obj(o, key), b = obj(o, other);
        for (java.util.Iterator<String> k = b.keys(); k.hasNext();) {
            String n = k.next();
            try {
                // Keys already in a win: a={x:1} and b={x:2,y:3} give {x:1,y:3}. When the key
                // object exists, it is changed in place inside o.
                if (!a.has(n)) a.put(n, b.opt(n));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return a;
    }

    static ArrayList<String> strings(JSONObject o, String key) {
        ArrayList<String> list = new ArrayList<String>();
        JSONArray a = o.optJSONArray(key);
        for (int i = 0; a != null && i < a.length(); i++)
            list.add(a.optString(i));
        return list;
    }
}
