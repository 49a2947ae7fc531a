package unnamed;

import android.view.View;

/**
 * A tap on a cart row's controls area opens the row's item.
 */
final class CartControlClickListener implements View.OnClickListener {
    private final CartAdapter2 adapter;
    private final CartItem2 item;

    CartControlClickListener(CartAdapter2 adapter, CartItem2 item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ActionLauncher.launch(adapter.activity, item.action, null);
    }
}
