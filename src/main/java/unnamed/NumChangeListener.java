/*
 * Tracks the counter in the quantity dialog. Every change is stored on the view as the new count.
 * A count above the edited row's maxStock shows an out-of-stock toast, and the count is still
 * stored as it is.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.view.WeShopCartView;

final class NumChangeListener implements AmountListener {
    private EditNumClickListener parent;

    NumChangeListener(EditNumClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onAmountChanged(int count) {
        WeShopCartView.setNewCount(this.parent.adapter.view, count);
        if (count > (this.parent.adapter.items.get(WeShopCartView.getEditPosition(this.parent.adapter.view))).maxStock) {
            Toast.makeText(this.parent.adapter.activity, "库存不足", Toast.LENGTH_SHORT).show();
        }
    }
}
