/*
 * Closes the quantity dialog without a request and drops it from the view, so the next edit builds
 * a new dialog from the row's current quantity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopCartView;

final class EditNumCancelListener implements View.OnClickListener {
    private EditNumClickListener parent;

    EditNumCancelListener(EditNumClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        WeShopCartView.getNumDialog(this.parent.adapter.view).dismiss();
        WeShopCartView.setNumDialog(this.parent.adapter.view, null);
    }
}
