/*
 * Sets the finish view's activity result to 1 when the reported code is 4; every other code leaves
 * the result unchanged.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopFinishView;

public final class ResultCodeListener implements ResultCallback {
	private WeShopFinishView view;
	
	public ResultCodeListener(WeShopFinishView view) {
		this.view = view;
	}
	
	@Override
	public final void onResult(int resultCode) {
		if (resultCode == 4) {
			WeShopFinishView.getActivity(view).setResult(1);
		}
	}
}
