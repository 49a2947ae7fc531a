/*
 * Dialog button handler that only closes the dialog; the list passed to the constructor is not
 * kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CListView;

public final class DismissDialogListener2 implements DialogInterface.OnClickListener
{
    public DismissDialogListener2(CListView parent)
	{
	}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
