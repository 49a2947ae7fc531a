package unnamed;

import android.view.View;

/**
 * Runs the first action of an order in the order list (for example pay or track the parcel).
 */
final class OrderFirstActionClickListener implements View.OnClickListener {
    private final OrderListAdapter adapter;
    private final OrderGroup order;

    OrderFirstActionClickListener(OrderListAdapter adapter, OrderGroup order) {
        this.adapter = adapter;
        this.order = order;
    }

    public void onClick(View v) {
        ActionLauncher.launch(adapter.activity, order.actions.get(0), null);
    }
}
