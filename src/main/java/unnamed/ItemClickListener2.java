/*
 * Runs the action of a CartAdapter row in layoutType 26. Type 260 runs with progress shown,
 * passing "1" when the config hides the account and "0" otherwise; every other type, 250 included,
 * goes through ActionLauncher.runAction.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.main;

final class ItemClickListener2 implements View.OnClickListener {

	private CartAdapter adapter;
	private ActionItem item;

	ItemClickListener2(CartAdapter s, ActionItem actionData) {
		adapter = s;
		item = actionData;
	}

	public final void onClick(View v) {
		if (item.actionType != 250 && item.actionType != 260) {

			ActionLauncher.runAction(
					adapter.context, item, (InnerItem) null);
		} else {
			if (item.actionType == 260) {
				// When the user is not logged in, a type 260 click does nothing here.
				if (DensityUtil.checkLoggedIn(adapter.context)) {
					if (main.getConfig(adapter.owner).hideAccount) {
						ActionLauncher.runActionWithProgress(adapter.owner, item, "1",
								null, null);
					} else {
						ActionLauncher.runActionWithProgress(adapter.owner, item, "0",
								null, null);
					}
				}
			} else {
				ActionLauncher.runAction(
						adapter.context, item, (InnerItem) null);
			}
		}
	}

}
