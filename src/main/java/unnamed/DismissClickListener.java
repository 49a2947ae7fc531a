/*
 * Dialog button handler that only dismisses the dialog; the view passed to its constructor is not
 * kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.WeShopCommentListView;

public final class DismissClickListener
  implements DialogInterface.OnClickListener
{
  public DismissClickListener(WeShopCommentListView view)
  {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
