package unnamed;

import android.view.View;

/**
 * Runs the second action of an order line in the order detail.
 */
final class SecondButtonClickListener implements View.OnClickListener {
    private final OrderDetailAdapter adapter;
    private final OrderItem item;

    SecondButtonClickListener(OrderDetailAdapter adapter, OrderItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View v) {
        ActionLauncher.launch(adapter.activity, item.actions.get(1), null);
    }
}
