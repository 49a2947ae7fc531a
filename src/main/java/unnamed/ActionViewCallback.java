/*
 * Refresh callback that opens the result's target in the ActionView's activity, and does nothing
 * when the target is null.
 */
package unnamed;

import cn.ralrotra.client753520.view.ActionView;

public final class ActionViewCallback implements RefreshCallback {
	private ActionView view;
	private ActionResult data;

	public ActionViewCallback(ActionView s, ActionResult j) {
		view = s;
		data = j;
	}

	@Override
	public final void onRefresh() {
		if (data.target != null) {
			ActionLauncher.launch(ActionView.getActivity(view), data.target, null);
		}

	}
}
