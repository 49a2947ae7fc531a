/*
 * After each edit the whole current text is copied into every remark in the cart view's
 * sellerComments whose sellerId equals this row's groupId. The two other callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the remark typed on a seller's checkout row in that seller's OrderRemark, which the
 * submit sends.
 */
final class CartRemarkWatcher implements TextWatcher {
    private final CartListAdapter adapter;
    private final CartItem item;

    CartRemarkWatcher(CartListAdapter adapter, CartItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every matching remark is set, not only the first; when none matches, the typed text is
        // kept nowhere.
        for (Object remark : adapter.cartView.sellerComments) {
            if (((OrderRemark) remark).sellerId == item.groupId) {
                ((OrderRemark) remark).content = s.toString();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
