/*
 * Positive-button handler of the exit dialog shown by HtmlModeTouchListener.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client753520.MyApplication;

final class ExitDialogClickListener
  implements DialogInterface.OnClickListener
{
  private HtmlModeTouchListener touchListener;

  ExitDialogClickListener(HtmlModeTouchListener paramHtmlModeTouchListener)
  {
    this.touchListener = paramHtmlModeTouchListener;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The activity's result is set to RESULT_OK, then every activity is finished, then
    // System.exit(0) ends the process, so no code after it runs.
    this.touchListener.holder.host.activity.setResult(Activity.RESULT_OK);
    MyApplication.instance.finishAll();
    System.exit(0);
  }
}
