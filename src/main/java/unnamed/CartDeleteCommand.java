package unnamed;

import android.content.DialogInterface;

/**
 * The confirmed delete of a cart row: CartDeleteTask sends it off the UI thread.
 */
final class CartDeleteCommand implements DialogInterface.OnClickListener {
    final CartSubtotalClickListener target;

    CartDeleteCommand(CartSubtotalClickListener target) {
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new Thread(new CartDeleteTask(this)).start();
    }
}
