/*
 * Handles a change of the update-interval list preference. It shows the matching label as the
 * summary and saves the raw value under "interval". When the transport string resource is "http",
 * it also restarts CheckNewService by stopping it and then starting it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client753520.CheckNewService;
import cn.ralrotra.client753520.LocalSettingsActivity;

public final class IntervalPreferenceListener implements Preference.OnPreferenceChangeListener {
	public IntervalPreferenceListener(LocalSettingsActivity localSettingsActivity, ListPreference listPreference) {
		activity = localSettingsActivity;
		preference = listPreference;
	}

	public final boolean onPreferenceChange(Preference preference0, Object newValue) {
		int i = 0;
		// Finds the index of newValue among the first three intervalValues. intervalLabels is read
		// at the same index, so the two arrays must line up; for example, a match at index 2 shows
		// intervalLabels[2].
		for (i = 0; i < 3 && !activity.intervalValues[i].equals(newValue); i++) {
		}

		preference.setSummary(activity.intervalLabels[i]);

		// 存入Preferences
		SharedPreferences updatePref = activity.getSharedPreferences("cn.ralrotra.client753520_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = updatePref.edit();
		editor.putString("interval", (String) newValue);
		editor.commit();

		// 重置服务
		if (activity.getString(2131165676).equals("http")) {
			activity.stopService(new Intent(activity, CheckNewService.class));
			activity.startService(new Intent(activity, CheckNewService.class));
		}

		return true;
	}

	private LocalSettingsActivity activity;
	private ListPreference preference;
}
