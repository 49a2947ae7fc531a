/*
 * Reacts to the background-notification checkbox being toggled. It starts or stops the update
 * service chosen by the app's transport string resource, changes the checkbox summary, and saves
 * the choice under "bgnotification". The transport value is compared with "http" and "socket".
 * With any other value no service is started or stopped, but the summary and the saved flag still
 * change.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client753520.CheckNewService;
import cn.ralrotra.client753520.LocalSettingsActivity;
import cn.ralrotra.push.TuisongService;

/**
 * 后台通知选项ChangeListener
 */
public final class BackgroundNotifyPreferenceListener implements Preference.OnPreferenceChangeListener {
	public BackgroundNotifyPreferenceListener(LocalSettingsActivity localSettingsActivity, CheckBoxPreference checkBoxPreference) {
		activity = localSettingsActivity;
		preference = checkBoxPreference;
	}

	/**
	 * preference0 is not used; the summary goes to the checkbox passed to the constructor.
	 */
	public final boolean onPreferenceChange(Preference preference0, Object newValue) {
		SharedPreferences preferences = activity.getSharedPreferences("cn.ralrotra.client753520_preferences", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// For a CheckBoxPreference the new value is a Boolean, and the cast fails on any other
		// type.
		boolean isUploadNotify = ((Boolean) newValue).booleanValue();
		if (isUploadNotify) {
			// 后台启动更新服务
			if (activity.getString(2131165676).equals("http")) {
				activity.startService(new Intent(activity, CheckNewService.class));
			}
			if (activity.getString(2131165676).equals("socket")) {
				activity.startService(new Intent(activity, TuisongService.class));
			}
			preference.setSummary(activity.getString(2131165335));
			editor.putBoolean("bgnotification", true);
			editor.commit();
		} else {
			// 停止服务
			if (activity.getString(2131165676).equals("http")) {
				activity.stopService(new Intent(activity, CheckNewService.class));
			}
			if (activity.getString(2131165676).equals("socket")) {
				activity.stopService(new Intent(activity, TuisongService.class));
			}
			preference.setSummary(activity.getString(2131165336));
			editor.putBoolean("bgnotification", false);
			editor.commit();
		}

		// Returning true accepts the change, so the checkbox also keeps its new checked state.
		return true;
	}

	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;
}
