/*
 * Builds and shows an alert dialog from the stored builder when run, so posting it to a
 * main-thread handler lets background code show a dialog. The content view argument is not stored.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ShowDialogRunnable
  implements Runnable
{
  private AlertDialog.Builder builder;

  public ShowDialogRunnable(ContentShowView contentShowView, AlertDialog.Builder builder2)
  {
    this.builder = builder2;
  }

  @Override
  public final void run()
  {
    this.builder.create().show();
  }
}
