package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * Asks before the second action of an order in the order list (for example close the order);
 * OrderItemClickListener2 runs it on "confirm".
 */
final class OrderSecondActionClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final OrderGroup order;

    OrderSecondActionClickListener(OrderListAdapter adapter, OrderGroup order) {
        this.adapter = adapter;
        this.order = order;
    }

    public void onClick(View v) {
        new AlertDialog.Builder(adapter.activity).setIcon(2130837662).setTitle(2131165224)
                .setMessage(order.actions.get(1).title + "?")
                .setPositiveButton(2131165221, new OrderItemClickListener2(this)).setNegativeButton(2131165222, null).show();
    }
}
