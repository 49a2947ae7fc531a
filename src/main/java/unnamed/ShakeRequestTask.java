/*
 * Fetches a shake result for the view's request id and stores it on the view. On success it makes
 * the first returned item current and posts the view's result updater to its handler. A failed
 * action or any exception calls showError instead.
 */
package unnamed;

import cn.ralrotra.client753520.view.CShakeView;

public final class ShakeRequestTask implements Runnable {
	private CShakeView target;

	public ShakeRequestTask(CShakeView target) {
		this.target = target;
	}
	
	@Override
	public final void run() {
		try {
			CShakeView.setLoading(target, true);
			CShakeView.setResult(target, ApiClient.loadShakeResult(CShakeView.getActivity(target),
					CShakeView.getRequestId(target),
					"", 0, CShakeView.getItemSize(target), false));
			if (CShakeView.getResult(target).actionResult.success) {
				CShakeView.setItem(target, CShakeView.getResult(target).items.get(0));
				CShakeView.getHandler(target).post(CShakeView.getResultUpdater(target));
			}
			else {
				target.showError();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			target.showError();
		}
	}
}
