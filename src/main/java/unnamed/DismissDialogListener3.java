/*
 * Dialog button listener that only dismisses its own dialog; the page passed to the constructor is
 * not stored.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class DismissDialogListener3 implements DialogInterface.OnClickListener {

    public DismissDialogListener3(WeShopDetailPageView weShopDetailPageView) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
