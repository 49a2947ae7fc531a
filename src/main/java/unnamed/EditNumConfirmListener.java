/*
 * Closes the quantity dialog and checks the new count. Only a count from 1 up to the row's
 * maxStock starts EditNumRequestTask on a new thread; any other count shows a toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.ralrotra.client753520.view.WeShopCartView;

final class EditNumConfirmListener implements View.OnClickListener {
    final EditNumClickListener parent;

    EditNumConfirmListener(EditNumClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View v) {
        WeShopCartView.getNumDialog(this.parent.adapter.view).dismiss();
        // Clearing the stored dialog makes the next edit build a new one that starts at the row's
        // current quantity.
        WeShopCartView.setNumDialog(this.parent.adapter.view, null);
        // With a maxStock of 5, a count of 6 gets the out-of-stock toast, 0 gets the
        // must-be-above-zero toast and 3 is sent to the server.
        if (WeShopCartView.getNewCount(this.parent.adapter.view) > (this.parent.adapter.items.get(WeShopCartView.getEditPosition(this.parent.adapter.view))).maxStock) {
            Toast.makeText(this.parent.adapter.activity, "库存不足", Toast.LENGTH_SHORT).show();
        } else if (WeShopCartView.getNewCount(this.parent.adapter.view) <= 0) {
            Toast.makeText(this.parent.adapter.activity, "购买数量必须大于0", Toast.LENGTH_SHORT).show();
        } else {
            new Thread(new EditNumRequestTask(this)).start();
        }
    }
}
