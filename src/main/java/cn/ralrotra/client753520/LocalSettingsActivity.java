/*
 * The notification settings (res/xml/local_settings.xml): background notices, vibration, the
 * hours from and until which notices may come, and the check interval. Each shows its value as
 * summary; its listener saves a change where the notice jobs read it (the default preferences)
 * and starts, stops or restarts the background service to match.
 */
package cn.ralrotra.client753520;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import unnamed.BackgroundNotifyPreferenceListener;
import unnamed.EndTimePreferenceListener;
import unnamed.IntervalPreferenceListener;
import unnamed.StartTimePreferenceListener;
import unnamed.VibrateChangeListener;

public class LocalSettingsActivity extends PreferenceActivity {
	/** The interval choices (milliseconds) and their labels, in the same order. */
	public String[] intervalValues, intervalLabels;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.local_settings);
		intervalValues = getResources().getStringArray(R.array.interval_values);
		intervalLabels = getResources().getStringArray(R.array.interval_labels);
		CheckBoxPreference notify = (CheckBoxPreference) findPreference("bgnotification");
		notify.setSummary(notify.isChecked() ? R.string.pref_on : R.string.pref_off);
		notify.setOnPreferenceChangeListener(new BackgroundNotifyPreferenceListener(this, notify));
		CheckBoxPreference vibrate = (CheckBoxPreference) findPreference("vibrate");
		vibrate.setSummary(vibrate.isChecked() ? R.string.pref_on : R.string.pref_off);
		vibrate.setOnPreferenceChangeListener(new VibrateChangeListener(this, vibrate));
		ListPreference start = (ListPreference) findPreference("starttime");
		start.setSummary(start.getValue() + getString(R.string.hour_suffix));
		start.setOnPreferenceChangeListener(new StartTimePreferenceListener(this, start));
		ListPreference end = (ListPreference) findPreference("endtime");
		end.setSummary(end.getValue() + getString(R.string.hour_suffix));
		end.setOnPreferenceChangeListener(new EndTimePreferenceListener(this, end));
		ListPreference interval = (ListPreference) findPreference("interval");
		interval.setSummary(interval.getEntry());
		interval.setOnPreferenceChangeListener(new IntervalPreferenceListener(this, interval));
	}
}
