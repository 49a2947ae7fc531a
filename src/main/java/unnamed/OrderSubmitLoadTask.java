/*
 * Requests the order confirmation for the action item in the background, behind a loading dialog
 * shown from the constructor. It then opens the confirmation as a full BaseActivity screen or
 * embeds a WeShopOrderSubmitView in the given container, depending on mode. The reply is parsed
 * into the orderResult field, which onPostExecute passes on. The dialog is dismissed on every
 * outcome, and failures show a message through ActionLauncher.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.LayoutRelative;
import cn.ralrotra.client753520.view.WeShopOrderSubmitView;

/**
 * 下单确认任务（可以在result界面全屏打开或嵌入form打开）
 * 返回类结果OrderSubmitResponse
 */
public final class OrderSubmitLoadTask extends AsyncTask {
    private Context context;

    private ActionItem item;

    private int mode;

    private InnerItem innerItem;

    private LayoutRelative container;

    private RelativeLayout.LayoutParams layoutParams;

    private LoadingDialog dialog;

    private Intent intent;

    private OrderSubmitResponse orderResult;

    public OrderSubmitLoadTask(Context context, ActionItem actionItem,
            int mode,
            InnerItem innerItem, LayoutRelative container,
            RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        item = actionItem;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        dialog = LoadingDialog.create(context);
        dialog.show();
    }

    protected Object doInBackground(Object[] arg0) {
        return fetchOrder();
    }

    protected void onPostExecute(Object result) {
        OrderSubmitResponse cart = (OrderSubmitResponse) result;
        if (cart != null) {
            if (cart.status.success) {
                // 根据模式选择打开方式
                if (mode >= 0) {
                    intent = new Intent(context, BaseActivity.class);
                    intent.putExtra("WsOrderInfo", orderResult);
                    intent.putExtra("ActionItem", item);
                    intent.putExtra("ZID", item.zid);
                    intent.putExtra("ActionID", item.actionId);
                    intent.putExtra("SourceID", item.sourceId);
                    intent.putExtra("ActionParam", item.actionParam);
                    intent.putExtra("InnerItem", innerItem);
                    // Without keepHistory, the confirmation screen is dropped from the back stack
                    // once the user leaves it.
                    if (!item.keepHistory) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    }
                    if (mode == 0) {
                        context.startActivity(intent);
                    } else if (mode == 1) {
                        ((Activity) context).startActivityForResult(intent,
                                60234);
                    }
                } else {
                    WeShopOrderSubmitView view = new WeShopOrderSubmitView(
                            context);
                    view.setLayoutParams(layoutParams);
                        view.setData((BaseActivity) context, orderResult);
                    container.addView(view);
                }
            } else {
                ActionLauncher.showMessage(((Activity) context),
                        cart.status.message, cart.status);
            }
        } else {
            ActionLauncher.showMessage(((Activity) context), context.getString(2131165199), null);
        }
        dialog.dismiss();
        super.onPostExecute(result);
    }

    private OrderSubmitResponse fetchOrder() {
        try {
            String url = UrlHelper.getServerUrl(context, "");
            // actionParam is appended straight after the extension with no separator added, so it
            // has to carry the '?' that starts the query string. With extension ext and
            // actionParam "?OID=5", the URL becomes the server URL plus
            // "/weshop/order/WsOrderConfirm.ext?OID=5" followed by the common parameters.
            url = url + "/weshop/order/WsOrderConfirm." + UrlHelper.extension
                    + item.actionParam + UrlHelper.getCommonParams(context);
            String jsonString = HttpClient.request(context, url, 0, true,
                    false);
            orderResult = new OrderSubmitResponse(jsonString);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return orderResult;
    }
}
