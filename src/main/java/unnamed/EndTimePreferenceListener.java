/*
 * Handles a change of the end-time list preference. It shows the chosen value followed by a suffix
 * string as the summary, and saves the raw value under "endtime".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client753520.LocalSettingsActivity;

public final class EndTimePreferenceListener implements Preference.OnPreferenceChangeListener {
	public EndTimePreferenceListener(LocalSettingsActivity localSettingsActivity, ListPreference listPreference) {
		activity = localSettingsActivity;
		preference = listPreference;
	}

	public final boolean onPreferenceChange(Preference preference0, Object newValue) {
		// For example, choosing "22" shows "22" followed directly by the suffix resource text.
		preference.setSummary((String) newValue + activity.getString(2131165205));

		// 存入Preferences
		SharedPreferences updatePref = activity.getSharedPreferences("cn.ralrotra.client753520_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = updatePref.edit();
		editor.putString("endtime", (String) newValue);
		editor.commit();

		// Returning true accepts the change, so the list preference also keeps the new value.
		return true;
	}

	private LocalSettingsActivity activity;
	private ListPreference preference;
}
