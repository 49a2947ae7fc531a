package unnamed;

import android.view.View;

/**
 * Runs the first action of an order line in the order detail.
 */
final class FirstButtonClickListener implements View.OnClickListener {
    private final OrderDetailAdapter adapter;
    private final OrderItem item;

    FirstButtonClickListener(OrderDetailAdapter adapter, OrderItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View v) {
        ActionLauncher.launch(adapter.activity, item.actions.get(0), null);
    }
}
