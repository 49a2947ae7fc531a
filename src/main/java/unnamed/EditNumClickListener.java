/*
 * Opens the quantity dialog for the row at the stored edit position. A dialog is built only when
 * the view holds none. Confirm and cancel clear it, so an edit normally starts fresh, while a
 * dialog still held is shown again as it was. The counter starts at the row's quantity, is capped
 * at its maxStock and reports to NumChangeListener. The two buttons lead to EditNumConfirmListener
 * and EditNumCancelListener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.ralrotra.client753520.component.MyRange;
import cn.ralrotra.client753520.view.WeShopCartView;

final class EditNumClickListener implements View.OnClickListener {
    final CartAdapter2 adapter;

    EditNumClickListener(CartAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        if (WeShopCartView.getNumDialog(this.adapter.view) == null) {
            WeShopCartView.setNumDialog(this.adapter.view, new Dialog(this.adapter.activity));
            // The title feature has to be requested before setContentView.
            WeShopCartView.getNumDialog(this.adapter.view).requestWindowFeature(Window.FEATURE_NO_TITLE);
            WeShopCartView.getNumDialog(this.adapter.view).setCanceledOnTouchOutside(true);
            WeShopCartView.getNumDialog(this.adapter.view).setContentView(2130903208);
            // The subviews are looked up only after setContentView, so the ids resolve in the
            // dialog's layout. The first one shows the edited row's maxStock, such as 20.
            WeShopCartView.getNumDialog(this.adapter.view).show();
            ((TextView) WeShopCartView.getNumDialog(this.adapter.view).findViewById(2131296954)).setText("" + this.adapter.items.get(WeShopCartView.getEditPosition(this.adapter.view)).maxStock);
            new MyRange(this.adapter.activity);
            MyRange sp = (MyRange) WeShopCartView.getNumDialog(this.adapter.view).findViewById(2131296759);
            sp.setCount(this.adapter.items.get(WeShopCartView.getEditPosition(this.adapter.view)).quantity);
            sp.setMax(this.adapter.items.get(WeShopCartView.getEditPosition(this.adapter.view)).maxStock);
            sp.setOnChange(new NumChangeListener(this));
            WeShopCartView.getNumDialog(this.adapter.view).findViewById(2131296956).setOnClickListener(new EditNumConfirmListener(this));
            WeShopCartView.getNumDialog(this.adapter.view).findViewById(2131296955).setOnClickListener(new EditNumCancelListener(this));
            return;
        }
        WeShopCartView.getNumDialog(this.adapter.view).show();
    }
}
