/*
 * Marks a cart row as the one being edited when its quantity view is touched. It stores the row's
 * position and current quantity on the view, and the quantity dialog and the later price update
 * read both.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.view.WeShopCartView;

final class CartItemTouchListener implements View.OnTouchListener {
    private CartAdapter2 adapter;
    private int position;

    CartItemTouchListener(CartAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        WeShopCartView.setEditPosition(this.adapter.view, this.position);
        WeShopCartView.setOldCount(this.adapter.view, this.adapter.items.get(WeShopCartView.getEditPosition(this.adapter.view)).quantity);
        // Returning false leaves the event unconsumed, so the click listener still runs after
        // this.
        return false;
    }
}
