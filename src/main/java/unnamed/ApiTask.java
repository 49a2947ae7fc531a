/*
 * Fetches the orders off the main thread and routes the answer on the main thread. The constructor
 * opens a loading dialog at once, so the task must be created on the UI thread; onPostExecute
 * dismisses it before choosing among the error message, a new screen or an inline view. The chosen
 * screen gets the orders, the action and the inner item as intent extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.LayoutRelative;
import cn.ralrotra.client753520.view.WeShopMyOrderView;

/**
 * Action 232, my orders: loads the first page of the orders that the action's FilterType selects,
 * then shows them in WeShopMyOrderView on a new screen (mode 0, or 1 for a result) or in the
 * container (mode below 0). A failure shows the server's message.
 */
public final class ApiTask extends AsyncTask<Object, Void, OrderList> {
    private final Context context;
    private final ActionItem item;
    private final int mode;
    private final InnerItem innerItem;
    private final LayoutRelative container;
    private final RelativeLayout.LayoutParams layoutParams;
    private final LoadingDialog dialog;

    public ApiTask(Context context, ActionItem item, int mode, InnerItem innerItem, LayoutRelative container,
            RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.item = item;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        // Shown in the constructor rather than onPreExecute, so the dialog is up even before
        // execute is called.
        dialog = LoadingDialog.create(context);
        dialog.show();
    }

    @Override
    protected OrderList doInBackground(Object... args) {
        try {
            // Always page 1 with page size 20; the arguments given to execute are ignored.
            return ApiClient.loadMyOrders(context, item.actionParam, 20, 1);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(OrderList result) {
        dialog.dismiss();
        if (result == null || !result.status.success) {
            // With no result there is no status, so a fixed string resource is shown; otherwise
            // the server's own message and status.
            ActionLauncher.showMessage((Activity) context, result == null ? context.getString(2131165199)
                    : result.status.message, result == null ? null : result.status);
        } else if (mode >= 0) {
            Intent intent = new Intent(context, BaseActivity.class).putExtra("OrderList", result)
                    .putExtra("ActionItem", item).putExtra("InnerItem", innerItem);
            // Any non-negative mode other than 0 opens the screen for a result with request code
            // 60234.
            if (mode == 0)
                context.startActivity(intent);
            else
                ((Activity) context).startActivityForResult(intent, 60234);
        } else {
            // Only this branch uses container and layoutParams, so they may be null when mode is 0
            // or more.
            WeShopMyOrderView view = new WeShopMyOrderView(context);
            view.setLayoutParams(layoutParams);
            new OrderListController(view).showOrders(result);
            container.addView(view);
        }
    }
}
