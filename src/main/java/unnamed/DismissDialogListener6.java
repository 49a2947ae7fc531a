/*
 * Closes a dialog when one of its buttons is clicked. The evaluation view passed to the
 * constructor is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.WeShopEvaluationView;

public final class DismissDialogListener6 implements DialogInterface.OnClickListener {

    public DismissDialogListener6(WeShopEvaluationView _view) {
    }

    @Override
    public final void onClick(DialogInterface dInterface, int which) {
        dInterface.dismiss();
    }

}
