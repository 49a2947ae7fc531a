/*
 * Dialog click handler with an empty onClick, for a button that needs no action beyond the
 * dialog's own handling.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.ShareActivity;

public final class ShareDialogNoopListener
    implements DialogInterface.OnClickListener {

    public ShareDialogNoopListener(ShareActivity activity) {
        super();
    }

    public final void onClick(DialogInterface dialog, int which) {
    }
}
