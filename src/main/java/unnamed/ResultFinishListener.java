/*
 * On finish, sets the finish view's activity result to 1 with no condition.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopFinishView;

public final class ResultFinishListener implements FinishCallback {
	private WeShopFinishView view;
	
	public ResultFinishListener(WeShopFinishView view) {
		this.view = view;
	}
	
	@Override
	public final void onFinish() {
		WeShopFinishView.getActivity(view).setResult(1);
	}
}
