package unnamed;

import android.view.View;

/**
 * Opens the detail (action 238) of the order a row of the order list shows.
 */
final class OrderRowClickListener implements View.OnClickListener {
    private final OrderListAdapter adapter;
    private final OrderGroup order;

    OrderRowClickListener(OrderListAdapter adapter, OrderGroup order) {
        this.adapter = adapter;
        this.order = order;
    }

    public void onClick(View v) {
        ActionItem detail = new ActionItem();
        detail.actionType = 238;
        detail.actionParam = "&TID=" + order.id;
        ActionLauncher.launch(adapter.activity, detail, null);
    }
}
