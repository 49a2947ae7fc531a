/*
 * Dismiss handler for a dialog button. The list view passed to the constructor is ignored, and a
 * click only closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

public final class DialogDismissListener implements DialogInterface.OnClickListener
{
	public DialogDismissListener(WeShopMessageHistroyListView listView)
	{

	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
