package unnamed;

import android.view.View;

/**
 * Opens the item page (action 202) of an order line in the order detail.
 */
final class OrderItemClickListener implements View.OnClickListener {
    private final OrderDetailAdapter adapter;
    private final OrderItem item;

    OrderItemClickListener(OrderDetailAdapter adapter, OrderItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View v) {
        ActionItem open = new ActionItem();
        open.actionType = 202;
        open.sourceId = String.valueOf(item.itemId);
        ActionLauncher.launch(adapter.activity, open, null);
    }
}
