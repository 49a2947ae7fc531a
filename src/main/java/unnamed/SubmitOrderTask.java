/*
 * Submits an order from a background thread. It reads the product, comment, receiver, order
 * identity and delivery choice from the submit view, builds a request URL with query parameters
 * and sends it through HttpClient. On success it starts the pay activity when the response says
 * payment is needed, or BaseActivity with a purchase-done flag otherwise; both are started for
 * result with request code 60234. Failures are shown through the view's handler.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.WeShopPayActivity;
import cn.ralrotra.client753520.view.WeShopOrderSubmitView;

import java.net.URLEncoder;

final class SubmitOrderTask
  implements Runnable
{
  final SubmitOrderClickListener listener;

  SubmitOrderTask(SubmitOrderClickListener paramSubmitOrderClickListener)
  {
    this.listener = paramSubmitOrderClickListener;
  }

  @Override
  public final void run()
  {
    try
    {
      if (!WeShopOrderSubmitView.getCommentInput(this.listener.submitView).getText().equals(""))
        WeShopOrderSubmitView.setBuyComment(this.listener.submitView, WeShopOrderSubmitView.getCommentInput(this.listener.submitView).getText().toString());
      BaseActivity localBaseActivity = WeShopOrderSubmitView.getActivity(this.listener.submitView);
      int i = WeShopOrderSubmitView.getProduct(this.listener.submitView).buyCount;
      long l1 = WeShopOrderSubmitView.getProduct(this.listener.submitView).itemId;
      long l2 = WeShopOrderSubmitView.getProduct(this.listener.submitView).skuId;
      // BuyComment is the only value passed through URLEncoder before it is appended.
      String str1 = WeShopOrderSubmitView.getBuyComment(this.listener.submitView);
      long l3 = WeShopOrderSubmitView.getReceiverId(this.listener.submitView);
      String str2 = WeShopOrderSubmitView.getOrderInfo(this.listener.submitView).orderIdentity;
      String str3 = WeShopOrderSubmitView.getDeliver(this.listener.submitView);
      // The URL is the base URL, then the submit path with UrlHelper.extension, then the order
      // parameters, then UrlHelper's common parameters. For example, a buy count of 2 and item id
      // 15 give ?BuyCount=2&ItemId=15 at the start of the query.
      String str4 = UrlHelper.getBaseUrl(localBaseActivity, "") + "/weshop/order/WsOrderSubmit." + UrlHelper.extension + "?BuyCount=" + i + "&ItemId=" + l1 + "&SkuId=" + l2 + "&BuyComment=" + URLEncoder.encode(str1) + "&ReceiverId=" + l3 + "&OrderIdentity=" + str2 + "&deliver=" + str3 + UrlHelper.getCommonParams(localBaseActivity);
      // SubmitResult2 wraps the raw response and exposes the status, needPay and tid read below.
      SubmitResult2 localSubmitResult2 = new SubmitResult2(HttpClient.request(localBaseActivity, str4, 0, true, false));
      // The progress dialog closes before the outcome is handled, so it closes on success and
      // failure alike.
      WeShopOrderSubmitView.getProgressDialog(this.listener.submitView).dismiss();
      if (localSubmitResult2.status.success)
      {
        if (localSubmitResult2.needPay)
        {
          Intent localIntent1 = new Intent(WeShopOrderSubmitView.getActivity(this.listener.submitView), WeShopPayActivity.class);
          // The pay screen gets the first SKU's payUid and the new tid, so skus must hold at least
          // one entry.
          localIntent1.putExtra("toUID", ((OrderSku)WeShopOrderSubmitView.getOrderInfo(this.listener.submitView).skus.get(0)).payUid);
          localIntent1.putExtra("TID", localSubmitResult2.tid);
          WeShopOrderSubmitView.getActivity(this.listener.submitView).startActivityForResult(localIntent1, 60234);
        }
        else
        {
          Intent localIntent2 = new Intent(WeShopOrderSubmitView.getActivity(this.listener.submitView), BaseActivity.class);
          ActionItem localActionItem = new ActionItem();
          // The follow-up screen gets a new ActionItem with only actionType set, plus buyok set to
          // true and the first SKU's uid.
          localActionItem.actionType = 200003;
          localIntent2.putExtra("buyok", true);
          localIntent2.putExtra("toUID", ((OrderSku)WeShopOrderSubmitView.getOrderInfo(this.listener.submitView).skus.get(0)).uid);
          localIntent2.putExtra("ActionItem", localActionItem);
          WeShopOrderSubmitView.getActivity(this.listener.submitView).startActivityForResult(localIntent2, 60234);
        }
      }
      else
      {
        // A failed status is shown by SubmitFailureTask, posted to the handler because this runs
        // on the thread SubmitOrderClickListener started.
        WeShopOrderSubmitView.getHandler(this.listener.submitView).post(new SubmitFailureTask(this, localSubmitResult2));
      }
    }
    catch (Exception localException)
    {
      // Any exception, including one from the request, closes the progress dialog and shows the
      // exception's message through a handler post.
      WeShopOrderSubmitView.getProgressDialog(this.listener.submitView).dismiss();
      localException.printStackTrace();
      WeShopOrderSubmitView.getHandler(this.listener.submitView).post(new Runnable()
      {
        @Override
        public void run()
        {
          WeShopOrderSubmitView.showMessage(SubmitOrderTask.this.listener.submitView, WeShopOrderSubmitView.getActivity(SubmitOrderTask.this.listener.submitView), localException.getMessage());
        }
      });
    }
  }
}
