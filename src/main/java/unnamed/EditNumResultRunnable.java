/*
 * Applies a quantity change on the UI thread. When the server accepts, a selected row moves the
 * total by the price difference, the row takes the new quantity and the list redraws. When it
 * refuses, the server message is shown and nothing changes.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCartView;

final class EditNumResultRunnable implements Runnable {
    private EditNumRequestTask parent;
    private ActionResultData result;

    EditNumResultRunnable(EditNumRequestTask parent, ActionResultData result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public final void run() {
        if (this.result.success) {
            if (this.parent.parent.parent.adapter.items.get(WeShopCartView.getEditPosition(this.parent.parent.parent.adapter.view)).selected) {
                // The total moves by sku price times the change from the old count stored on
                // touch. A price of "10" with old count 2 and new count 5 adds 30. Unselected rows
                // are not counted in the total, so for them it stays the same.
                WeShopCartView.setTotalPrice(this.parent.parent.parent.adapter.view, Double.valueOf(WeShopCartView.getTotalPrice(this.parent.parent.parent.adapter.view).doubleValue() + (Double.parseDouble(this.parent.parent.parent.adapter.items.get(WeShopCartView.getEditPosition(this.parent.parent.parent.adapter.view)).sku.price) * ((double) (WeShopCartView.getNewCount(this.parent.parent.parent.adapter.view) - WeShopCartView.getOldCount(this.parent.parent.parent.adapter.view))))));
                // The absolute value of the total is formatted for display. The row's quantity
                // field is then set only after the server has accepted.
                WeShopCartView.getTotalText(this.parent.parent.parent.adapter.view).setText("" + DensityUtil.formatPrice(Math.abs(WeShopCartView.getTotalPrice(this.parent.parent.parent.adapter.view).doubleValue())));
            }
            this.parent.parent.parent.adapter.items.get(WeShopCartView.getEditPosition(this.parent.parent.parent.adapter.view)).quantity = WeShopCartView.getNewCount(this.parent.parent.parent.adapter.view);
            WeShopCartView.getCartAdapter().notifyDataSetChanged();
            return;
        }
        WeShopCartView.showMessage(this.parent.parent.parent.adapter.view, this.parent.parent.parent.adapter.activity, this.result.message);
    }
}
