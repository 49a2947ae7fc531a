/*
 * Submits the cart as an order on a worker thread, after CheckoutStartRunnable. It first hands
 * each non-empty seller comment to the view as a parameter. It then builds the WsOrderCartSubmit
 * URL from the cart id, the delivery and payment parameters, the receiver id and the order
 * identity, and fetches it through HttpClient. On success it sets result 10009 on the activity and
 * opens either WeShopPayActivity with the returned tids or a BaseActivity with a buyok flag.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.WeShopPayActivity;
import cn.ralrotra.client753520.view.WeShopOrderCartView;

import java.net.URLEncoder;

final class SubmitOrderRunnable implements Runnable {
	
	final CheckoutStartRunnable owner;
	
	SubmitOrderRunnable(CheckoutStartRunnable owner) {
		this.owner = owner;
	}
	
	@Override
    public final void run() {
        try {
                // Empty comments are skipped, so a seller with no remark adds no parameter.
                // Example: seller 7 with remark "fast" yields "&sellerComment_7=fast".
                for (int i = 0; i < owner.listener.view.sellerComments.size(); i++)
                    if (!((OrderRemark)owner.listener.view.sellerComments.get(i)).content.equals(""))
                    	WeShopOrderCartView.appendSellerComment(owner.listener.view, new StringBuilder("&sellerComment_").append(((OrderRemark)owner.listener.view.sellerComments.get(Integer.valueOf(i))).sellerId).append("=").append(((OrderRemark)owner.listener.view.sellerComments.get(Integer.valueOf(i))).content).toString());

                BaseActivity baseactivity = WeShopOrderCartView.getActivity(owner.listener.view);
                String cartId = WeShopOrderCartView.getCartId(owner.listener.view);
                String deliver = WeShopOrderCartView.getDeliverParam(owner.listener.view);
                String payway = WeShopOrderCartView.getPayParam(owner.listener.view);
                long receiverId = WeShopOrderCartView.getReceiverId(owner.listener.view);
                String orderIdentity = WeShopOrderCartView.getCartInfo(owner.listener.view).orderIdentity;
                StringBuilder stringbuilder = new StringBuilder();
                // The deliver and pay parameters are URL-encoded, while the cart id, receiver id
                // and order identity are appended as they are; the common parameters follow.
                stringbuilder.append(UrlHelper.getBaseUrl(baseactivity, "")).append("/weshop/order/WsOrderCartSubmit.").append(UrlHelper.pageExtension).append("?CartID=").append(cartId).append(URLEncoder.encode(deliver)).append(URLEncoder.encode(payway)).append("&ReceiverId=").append(receiverId).append("&OrderIdentity=").append(orderIdentity);
                stringbuilder.append(UrlHelper.getCommonParams(baseactivity));
                String s4 = stringbuilder.toString();
                SubmitResult submitresult = new SubmitResult(HttpClient.fetch(baseactivity, s4, 0, true, false));
                // The dialog is dismissed before the status is checked, so it closes in both
                // outcomes.
                WeShopOrderCartView.getProgressDialog(owner.listener.view).dismiss();
                if (submitresult.status.success){
                	Intent intent1 = new Intent();
                	// Result 10009 is set before the next screen starts, so the cart's caller
                	// receives it when the cart activity finishes.
                	WeShopOrderCartView.getActivity(owner.listener.view).setResult(10009, intent1);
                    // needPay picks the next screen, and both screens are started with request
                    // code 60234.
                    if (submitresult.needPay) {
                        Intent intent2 = new Intent(WeShopOrderCartView.getActivity(owner.listener.view), WeShopPayActivity.class);
                        intent2.putExtra("TIDs", submitresult.tids);
                        WeShopOrderCartView.getActivity(owner.listener.view).startActivityForResult(intent2, 60234);
                    } else {
                    	Intent intent3 = new Intent(WeShopOrderCartView.getActivity(owner.listener.view), BaseActivity.class);
                        ActionItem actionitem1 = new ActionItem();
                        // Action type 200003 and the buyok extra are the only data passed to this
                        // BaseActivity.
                        actionitem1.actionType = 200003;
                        intent3.putExtra("buyok", true);
                        intent3.putExtra("ActionItem", actionitem1);
                        WeShopOrderCartView.getActivity(owner.listener.view).startActivityForResult(intent3, 60234);
                    }
                }else{
                	// A failed status is shown through the handler. Exceptions are logged and their message is shown the same way.
                	WeShopOrderCartView.getHandler(owner.listener.view).post(new SubmitResultRunnable(this, submitresult));
                }
        }
        catch(Exception exception)
        {
           WeShopOrderCartView.getProgressDialog(owner.listener.view).dismiss();
           exception.printStackTrace();
           // The anonymous runnable captures the exception, so its message is still available when
           // the handler runs it.
           WeShopOrderCartView.getHandler(owner.listener.view).post(new Runnable() {
               @Override
               public void run() {
                   WeShopOrderCartView.showMessage(owner.listener.view, WeShopOrderCartView.getActivity(owner.listener.view), exception.getMessage());
               }
           });
        }
        
  }

}
