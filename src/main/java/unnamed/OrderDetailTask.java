/*
 * Handles action 238. Creating the task shows a loading dialog, and the background step fetches
 * the order detail named by the action's parameter. Once loaded, the detail either goes to
 * BaseActivity as an extra along with the action and inner item, or is built into a
 * WeShopOrderDetailPage added to the given container. Any failure ends in a message dialog. The
 * dialog is dismissed on every outcome.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.LayoutRelative;
import cn.ralrotra.client753520.view.WeShopOrderDetailPage;

/**
 * Action 238: loads the detail of the order the action names (TID), then shows it in
 * WeShopOrderDetailPage on a new screen (mode 0, or 1 for a result) or in the container (mode
 * below 0). A failure shows the server's message.
 */
public final class OrderDetailTask extends AsyncTask<Object, Void, OrderDetail> {
    private final Context context;
    private final ActionItem item;
    private final int mode;
    private final InnerItem innerItem;
    private final LayoutRelative container;
    private final RelativeLayout.LayoutParams layoutParams;
    private final LoadingDialog dialog;

    public OrderDetailTask(Context context, ActionItem item, int mode, InnerItem innerItem, LayoutRelative container,
            RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.item = item;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        // The dialog appears as soon as the task is constructed, not when it executes.
        // onPostExecute is the only place that closes it.
        dialog = LoadingDialog.create(context);
        dialog.show();
    }

    @Override
    protected OrderDetail doInBackground(Object... args) {
        try {
            return ApiClient.getOrderDetail(context, item.actionParam);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception becomes null, which onPostExecute reports with a string resource
            // instead of a server message.
            return null;
        }
    }

    @Override
    protected void onPostExecute(OrderDetail result) {
        dialog.dismiss();
        if (result == null || !result.status.success) {
            // A null result means no server answer, so no status is passed. A failed status passes
            // the server's own message and status, whose actions decide what follows.
            ActionLauncher.showMessage((Activity) context, result == null ? context.getString(2131165199)
                    : result.status.message, result == null ? null : result.status);
        } else if (mode >= 0) {
            Intent intent = new Intent(context, BaseActivity.class).putExtra("OrderDetail", result)
                    .putExtra("ActionItem", item).putExtra("InnerItem", innerItem);
            // A mode of 0 starts the screen plainly. Any positive mode starts it for a result with
            // request code 60234, so the caller learns when it closes.
            if (mode == 0)
                context.startActivity(intent);
            else
                ((Activity) context).startActivityForResult(intent, 60234);
        } else {
            // A negative mode embeds the page in the caller's container, using the layout params
            // passed in. The detail is set before refresh is called.
            WeShopOrderDetailPage page = new WeShopOrderDetailPage(context);
            page.setLayoutParams(layoutParams);
            WeShopOrderDetailPage.setOrderDetail(page, result);
            page.refresh();
            container.addView(page);
        }
    }
}
