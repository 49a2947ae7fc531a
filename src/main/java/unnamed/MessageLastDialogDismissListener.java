/*
 * Dialog button handler that only closes the dialog; the list view passed to the constructor is
 * not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.WeShopMessageLastListView;

public final class MessageLastDialogDismissListener implements DialogInterface.OnClickListener
{
	public MessageLastDialogDismissListener(WeShopMessageLastListView listView)
	{

	}

	@Override
	public final void onClick(DialogInterface dialog, int position)
	{
		dialog.dismiss();
	}
}
