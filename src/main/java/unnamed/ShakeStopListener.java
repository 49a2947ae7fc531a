/*
 * Cancel callback that stops the shake view's shaker when the cancel fires.
 */
package unnamed;

import cn.ralrotra.client753520.view.CShakeView;

public final class ShakeStopListener implements CancelCallback {
	private CShakeView target;

	public ShakeStopListener(CShakeView target) {
		this.target = target;
	}
	
	@Override
	public final void onCancel() {
		CShakeView.getShaker(target).stop();
	}
}
