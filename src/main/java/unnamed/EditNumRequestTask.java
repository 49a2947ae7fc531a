/*
 * Sends the new quantity for the edited cart row off the UI thread and posts the parsed StatusInfo
 * result to the view's UI handler. An exception is only printed, so the cart stays as it was.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCartView;

final class EditNumRequestTask implements Runnable {
    final EditNumConfirmListener parent;

    EditNumRequestTask(EditNumConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        try {
            // The cart id and the count are read when the task runs, from the view's current edit
            // position and new count.
            String url = UrlHelper.getBaseUrl(this.parent.parent.adapter.activity, "") + "/weshop/order/WsShopCartEditNum." + UrlHelper.PAGE_EXTENSION + "?cartid=" + this.parent.parent.adapter.items.get(WeShopCartView.getEditPosition(this.parent.parent.adapter.view)).cartId + "&Num=" + WeShopCartView.getNewCount(this.parent.parent.adapter.view) + UrlHelper.getCommonParams(this.parent.parent.adapter.activity);
            ActionResultData result = new ActionResultData(new org.json.JSONObject(HttpClient.fetch(this.parent.parent.adapter.activity, url, 0, true, false)).optJSONObject("StatusInfo"));
            WeShopCartView.getUiHandler(this.parent.parent.adapter.view).post(new EditNumResultRunnable(this, result));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
}
