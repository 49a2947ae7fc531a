/*
 * The request URL is built from the base URL, the action's parameter string and the common
 * parameters, and the answer is wrapped as an OrderSubmitResponse. onPostExecute closes the
 * dialog, then shows load_failed, shows the server's message, or routes the checkout by mode. The
 * casts mean context must be an Activity, and a BaseActivity for a negative mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.LayoutRelative;
import cn.ralrotra.client753520.view.WeShopOrderCartView;

/**
 * Loads the checkout of the chosen cart rows (action 200008; its parameter carries CartID) and
 * shows it in WeShopOrderCartView: mode 0 opens BaseActivity, mode 1 opens it for result 60234, a
 * negative mode builds the view into the container. The loading dialog shows from construction
 * until the answer is handled.
 */
public final class CartConfirmTask extends AsyncTask {
    private final Context context;
    private final ActionItem item;
    private final int mode;
    private final InnerItem innerItem;
    private final LayoutRelative container;
    private final RelativeLayout.LayoutParams layoutParams;
    /**
     * Created and shown in the constructor, so it is on screen before execute is called.
     */
    private final LoadingDialog dialog;

    public CartConfirmTask(Context context, ActionItem item, int mode, InnerItem innerItem, LayoutRelative container,
            RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.item = item;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        dialog = LoadingDialog.create(context);
        dialog.show();
    }

    /** The checkout, or null when the request failed. */
    @Override
    protected Object doInBackground(Object[] params) {
        try {
            // actionParam goes straight after the question mark, so it must already be in query
            // form, and the common parameters are appended directly after it.
            return new OrderSubmitResponse(HttpClient.request(context, UrlHelper.getBaseUrl(context, "")
                    + "/weshop/order/WsOrderCartConfirm." + UrlHelper.extension + "?" + item.actionParam
                    + UrlHelper.getCommonParams(context), 0, true, false));
        } catch (Exception e) {
            e.printStackTrace();
            // A null result makes onPostExecute show the generic load_failed text instead of a
            // server message.
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        OrderSubmitResponse cart = (OrderSubmitResponse) result;
        // Dismissed before any branch, so every outcome closes it.
        dialog.dismiss();
        if (cart == null) {
            ActionLauncher.showMessage((Activity) context, context.getString(R.string.load_failed), null);
        } else if (!cart.status.success) {
            ActionLauncher.showMessage((Activity) context, cart.status.message, cart.status);
        } else if (mode >= 0) {
            // Modes 0 and 1 share this intent carrying the checkout, the action and innerItem;
            // only the start call differs.
            Intent intent = new Intent(context, BaseActivity.class);
            intent.putExtra("CartOrderInfo", cart);
            intent.putExtra("ActionItem", item);
            intent.putExtra("InnerItem", innerItem);
            if (mode == 0) {
                context.startActivity(intent);
            } else if (mode == 1) {
                ((Activity) context).startActivityForResult(intent, 60234);
            }
        } else {
            // With a negative mode the checkout is built in place, sized by layoutParams and added
            // to container.
            WeShopOrderCartView view = new WeShopOrderCartView(context);
            view.setLayoutParams(layoutParams);
            view.setData((BaseActivity) context, cart);
            container.addView(view);
        }
    }
}
