package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client753520.R;

/**
 * The delete button of a cart row: asks first, then CartDeleteCommand removes the row on the
 * server.
 */
final class CartSubtotalClickListener implements View.OnClickListener {
    final CartAdapter2 adapter;
    final CartItem2 item;
    final int position;

    CartSubtotalClickListener(CartAdapter2 adapter, CartItem2 item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(adapter.activity).setTitle(R.string.dialog_title)
                .setMessage(R.string.cart_delete_confirm)
                .setPositiveButton(R.string.confirm_btn, new CartDeleteCommand(this))
                .setNegativeButton(R.string.cancel_btn, null).show();
    }
}
