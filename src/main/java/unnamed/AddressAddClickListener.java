/*
 * On click, shows the address view's progress dialog and starts AddressAddOuterTask in a new
 * thread. That task dismisses the dialog on every path, including errors.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopReceiverAddressAddView;

public final class AddressAddClickListener implements View.OnClickListener {
    final WeShopReceiverAddressAddView addressView;

    public AddressAddClickListener(WeShopReceiverAddressAddView addressView)
    {
        this.addressView = addressView;
    }

    public final void onClick(View v)
    {
        this.addressView.progressDialog.show();
        new Thread(new AddressAddOuterTask(this)).start();
    }
}
