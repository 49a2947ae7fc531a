/*
 * Refresh callback that starts the shake view's shaker when the refresh fires.
 */
package unnamed;

import cn.ralrotra.client753520.view.CShakeView;

public final class ShakeStartListener implements RefreshCallback {
	private CShakeView target;

	public ShakeStartListener(CShakeView target) {
		this.target = target;
	}
	
	@Override
	public final void onRefresh() {
		CShakeView.getShaker(target).start();
	}
}
