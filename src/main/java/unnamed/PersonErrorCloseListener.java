/*
 * Negative-button handler for the person page error dialog; it finishes the activity of the page
 * view, reached through the dialog's loader.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.PersonDetailPageView;

final class PersonErrorCloseListener
  implements DialogInterface.OnClickListener
{
  private PersonErrorRunnable dialog;

  PersonErrorCloseListener(PersonErrorRunnable dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    PersonDetailPageView.getActivity(this.dialog.owner.view).finish();
  }
}
