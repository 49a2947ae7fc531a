/*
 * Loads the shopping cart list in the background while a loading dialog stays up, then presents
 * the cart according to mode. A mode of 0 or more opens BaseActivity, passing the cart and the
 * action item's fields as extras. A negative mode builds a WeShopCartView and adds it to the given
 * container. The dialog is dismissed in onPostExecute on every outcome, and failures are reported
 * through ActionLauncher.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.LayoutRelative;
import cn.ralrotra.client753520.view.WeShopCartView;

/**
 * 购物车列表任务（可以在result界面全屏打开或嵌入form打开）
 * 返回类结果CartResponse
 */
public final class CartLoadTask extends AsyncTask {
    private Context context;

    private ActionItem item;

    private int mode;

    private InnerItem innerItem;

    private LayoutRelative container;

    private RelativeLayout.LayoutParams layoutParams;

    private LoadingDialog dialog;

    private Intent intent;

    private CartResponse cartResult;

    public CartLoadTask(Context context, ActionItem actionItem, int mode,
            InnerItem innerItem, LayoutRelative container,
            RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        item = actionItem;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        // The dialog is shown in the constructor, so the task must be created on the UI thread and
        // then executed; otherwise onPostExecute never dismisses the dialog.
        dialog = LoadingDialog.create(context);
        dialog.show();

    }

    protected Object doInBackground(Object[] arg0) {
        return fetchCart();
    }

    protected void onPostExecute(Object result) {
        CartResponse cart = (CartResponse) result;
        if (cart != null) {
            if (cart.status.success) {
                // 根据模式选择打开方式
                if (mode >= 0) {
                    intent = new Intent(context, BaseActivity.class);
                    intent.putExtra("ShopCartListInfo", cartResult);
                    intent.putExtra("ActionItem", item);
                    intent.putExtra("ZID", item.zid);
                    intent.putExtra("ActionID", item.actionId);
                    intent.putExtra("SourceID", item.sourceId);
                    intent.putExtra("ActionParam", item.actionParam);
                    intent.putExtra("InnerItem", innerItem);
                    // Without keepHistory, the opened screen is left out of the back stack once
                    // the user leaves it.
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
                    // Embedded mode needs context to be a BaseActivity and needs container and
                    // layoutParams; the full-screen modes never read those two.
                    WeShopCartView view = new WeShopCartView(context);
                    view.setLayoutParams(layoutParams);
                    view.setData((BaseActivity) context, cartResult);
                    container.addView(view);
                }
            } else {
                ActionLauncher.showMessage(((Activity) context),
                        cart.status.message, cart.status);
            }
        } else {
            ActionLauncher.showMessage(((Activity) context),
                    context.getString(2131165199), null);
        }
        dialog.dismiss();
        super.onPostExecute(result);
    }

    private CartResponse fetchCart() {
        try {
            cartResult = ApiClient.getCartList(context);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return cartResult;
    }

}
