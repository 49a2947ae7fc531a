/*
 * Posted by CartDeleteTask when the server rejects a delete; on the UI thread it passes the
 * reply's message to WeShopCartView.showDeleteResult.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCartView;

final class CartResultRunnable implements Runnable {
	private CartDeleteTask task;
	private CartAddResult result;
	
	CartResultRunnable(CartDeleteTask task, CartAddResult result) {
		this.task = task;
		this.result = result;
	}
	
	public final void run() {
		WeShopCartView.showDeleteResult(this.task.owner.target.adapter.view, this.task.owner.target.adapter.activity, this.result.apiResult.message);
	}
}
