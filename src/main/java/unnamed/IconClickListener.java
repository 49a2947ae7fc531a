/*
 * When the loaded icon is tapped, this launches the first action item of its IconLoadTask, cancels
 * the activity's pending finish runnable, and hides the content layout. If the item list is empty,
 * the tap does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.HtmlModeActivity;

final class IconClickListener implements View.OnClickListener {

	private IconLoadTask task;

	IconClickListener(IconLoadTask iconLoadTask) {
		super();

		task = iconLoadTask;
	}

	public final void onClick(View v) {
		if (task.items.size() > 0) {
			ActionLauncher.launch(task.activity, (ActionItem) task.items.get(0), null);

			// Removing the callback keeps the scheduled finish runnable from running after the
			// user has already acted.
			task.activity.handler.removeCallbacks(HtmlModeActivity.getFinishRunnable(task.activity));
			HtmlModeActivity.getContentLayout(task.activity).setVisibility(View.GONE);
		}
	}

}
