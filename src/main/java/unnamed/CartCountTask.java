/*
 * Background task that fetches the shopping cart's item count and stores it in
 * MyApplication.cartCount. After that it either updates a badge or refreshes an adapter.
 * doInBackground builds the URL and parses the reply into the cartCount field, and onPostExecute
 * reads the count from that same field. On failure it shows a message through ActionLauncher: the
 * server's own message when the status is unsuccessful, or a string resource when no response was
 * produced.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client753520.MyApplication;

/**
 * 购物车商品数任务
 * 返回类结果CartCountResponse
 */
public final class CartCountTask extends AsyncTask {
    private Context context;

    private CartAdapter adapter;

    private TextView badge;

    private CartCountResponse cartCount;

    public CartCountTask(Context context, TextView badge, CartAdapter adapter) {
        this.context = context;
        this.badge = badge;
        this.adapter = adapter;
    }

    protected Object doInBackground(Object[] arg0) {
        return fetchCartCount();
    }

    protected void onPostExecute(Object result) {
        CartCountResponse cartCount = (CartCountResponse) result;
        if (cartCount != null) {
            if (cartCount.status.success) {
                // 设置全局购物车商品数量
                MyApplication.cartCount = this.cartCount.count;
                // The badge changes only when no adapter was given; with an adapter, the adapter
                // is refreshed instead. A count of 3 shows "3", while 0 or less hides the badge.
                if (badge != null && adapter == null) {
                    if (this.cartCount.count > 0) {
                        badge.setVisibility(View.VISIBLE);
                        badge.setText("" + this.cartCount.count);
                    } else {
                        badge.setVisibility(View.GONE);
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            } else {
                ActionLauncher.showMessage((Activity) context,
                        cartCount.status.message, cartCount.status);
            }
        } else {
            ActionLauncher.showMessage((Activity) context,
                    context.getString(2131165199), null);
        }
        super.onPostExecute(result);
    }

    private CartCountResponse fetchCartCount() {
        try {
            String url = UrlHelper.getServerUrl(context, "");
            url = url + "/weshop/order/WsShopCartListSimple."
                    + UrlHelper.extension + "?" + UrlHelper.getCommonParams(context);
            String jsonString = HttpClient.request(context, url, 0, true,
                    false);
            cartCount = new CartCountResponse(jsonString);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return cartCount;
    }
}
