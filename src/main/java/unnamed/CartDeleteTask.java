/*
 * Deletes one cart entry on the server from a background thread. The request carries the target
 * item's id as cartid, and the reply is parsed as a CartAddResult. A success or failure runnable
 * is then posted to the cart view's handler, so all UI changes happen there.
 */
package unnamed;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.MyApplication;
import cn.ralrotra.client753520.view.WeShopCartView;

final class CartDeleteTask implements Runnable {
	final CartDeleteCommand owner;
	
	CartDeleteTask(CartDeleteCommand owner) {
		this.owner = owner;
	}
	
	public final void run() {
		try {
			long cartId = Long.parseLong("" + this.owner.target.item.cartId);
			BaseActivity context = this.owner.target.adapter.activity;
			String url = UrlHelper.getBaseUrl(context, "")
					+ "/weshop/order/WsShopCartDel"
					+ "." + UrlHelper.SUFFIX + "?cartid=" + cartId
					+ UrlHelper.getCommonParams(context);
			CartAddResult response = new CartAddResult(HttpClient.get(context, url, 0, true, false));
			if (response.apiResult.success) {
				// A zero or negative count leaves MyApplication.cartCount unchanged.
				if (response.points > 0) {
					MyApplication.cartCount = response.points;
				}
				WeShopCartView.getHandler(this.owner.target.adapter.view).post(new CartDeleteSuccessRunnable(this));
			} else {
				WeShopCartView.getHandler(this.owner.target.adapter.view).post(new CartResultRunnable(this, response));
			}
		} catch (Exception e) {
			// A non-numeric id or a failed request ends here with nothing posted, so the view is
			// never told.
			e.printStackTrace();
		}
	}
}
