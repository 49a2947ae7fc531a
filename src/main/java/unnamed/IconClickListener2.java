/*
 * When the launch icon is tapped, runs the first item in the loading task's list, removes the
 * pending hide callback and hides the icon layout; with an empty list the tap does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.main;

final class IconClickListener2 implements View.OnClickListener {

	private IconLoadTask2 task;

	IconClickListener2(IconLoadTask2 s) {
		task = s;
	}

	public final void onClick(View v) {
		if (task.items.size() > 0) {
			ActionLauncher.runAction(
					task.owner, (ActionItem) task.items.get(0),
					null);
			main.getHandler().removeCallbacks(
					main.getHideIconTask(task.owner));
			main.getIconLayout(task.owner).setVisibility(View.GONE);
		}
	}
}
