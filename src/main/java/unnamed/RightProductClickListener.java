package unnamed;

import android.view.View;

/**
 * Opens the right product of a shop home row through its action.
 */
final class RightProductClickListener implements View.OnClickListener {
    private final ShopHomeAdapter adapter;
    private final ProductInfo product;

    RightProductClickListener(ShopHomeAdapter adapter, ProductInfo product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        ActionLauncher.launch(adapter.activity, product.action, null);
    }
}
