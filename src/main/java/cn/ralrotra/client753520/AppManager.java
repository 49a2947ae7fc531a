/*
 * The stack of open screens (MyApplication.activityManager). Screens add themselves when they are
 * created; back from the home shell finishes the top one, and exit finishes them all and ends the
 * process.
 */
package cn.ralrotra.client753520;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;

public final class AppManager {
	private final ArrayList<Activity> activities = new ArrayList<Activity>();

	public void addActivity(Activity activity) {
		// Screens already finishing are dropped, so the list holds only live ones.
		activities.removeIf(Activity::isFinishing);
		activities.add(activity);
	}

	/** Finishes the most recent screen that is still open. */
	public void goBack() {
		for (int i = activities.size() - 1; i >= 0; i--) {
			Activity activity = activities.remove(i);
			if (!activity.isFinishing()) {
				activity.finish();
				return;
			}
		}
	}

	void finishAll() {
		for (Activity activity : activities) {
			activity.finish();
		}
		activities.clear();
	}

	public void exit() {
		MyApplication.instance.finishAll();
		Process.killProcess(Process.myPid());
	}
}
