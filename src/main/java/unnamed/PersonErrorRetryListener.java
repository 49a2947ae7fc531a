/*
 * Retry button handler for the person page error dialog: it starts the view's load runnable on a
 * new thread, then shows the view's progress dialog.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.PersonDetailPageView;

final class PersonErrorRetryListener
  implements DialogInterface.OnClickListener
{
  private PersonErrorRunnable dialog;

  PersonErrorRetryListener(PersonErrorRunnable dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    new Thread(PersonDetailPageView.getLoadRunnable(this.dialog.owner.view)).start();
    PersonDetailPageView.getProgressDialog(this.dialog.owner.view).show();
  }
}
