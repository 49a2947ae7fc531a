/*
 * Shows the failed submit status message on the cart view. It reaches the view through
 * SubmitOrderRunnable, then its CheckoutStartRunnable, then that runnable's click listener.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopOrderCartView;

final class SubmitResultRunnable implements Runnable {
	
	private SubmitOrderRunnable owner;
	private SubmitResult result;
	
	SubmitResultRunnable(SubmitOrderRunnable owner, SubmitResult result) {
		this.owner = owner;
		this.result = result;
	}
	
	@Override
    public final void run() {
		WeShopOrderCartView.showMessage(owner.owner.listener.view, WeShopOrderCartView.getActivity(owner.owner.listener.view), result.status.message);
	}

}
