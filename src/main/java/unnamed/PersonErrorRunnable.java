/*
 * Shows an alert with the exception message from a failed person page load, with a retry button
 * wired to PersonErrorRetryListener and a close button wired to PersonErrorCloseListener. Any
 * exception thrown while building or showing the dialog is printed and otherwise ignored.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.view.PersonDetailPageView;

final class PersonErrorRunnable
  implements Runnable
{
  final PersonHtmlLoader owner;
  private Exception error;

  PersonErrorRunnable(PersonHtmlLoader owner, Exception error)
  {
    this.owner = owner;
    this.error = error;
  }

  @Override
  public final void run() {
    try {
      new AlertDialog.Builder(PersonDetailPageView.getActivity(this.owner.view)).setIcon(2130837662).setTitle(2131165224).setMessage(this.error.getMessage()).setPositiveButton(2131165223, new PersonErrorRetryListener(this)).setNegativeButton(2131165225, new PersonErrorCloseListener(this)).show();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
