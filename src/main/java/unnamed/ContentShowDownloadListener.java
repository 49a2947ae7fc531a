/*
 * Intercepts web view downloads and asks the user to confirm in an alert dialog before anything is
 * fetched.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentShowDownloadListener
  implements DownloadListener
{
  final ContentShowView contentView;

  public ContentShowDownloadListener(ContentShowView contentShowView)
  {
    this.contentView = contentShowView;
  }

  @Override
  public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength)
  {
    // Only the confirm listener receives the url. Cancelling drops it, and nothing starts until
    // the positive button is pressed.
    new AlertDialog.Builder(this.contentView.context).setIcon(2130837662).setTitle(2131165224).setMessage(this.contentView.context.getString(2131165370)).setPositiveButton(2131165221, new DownloadConfirmListener(this, url)).setNegativeButton(2131165222, new DownloadCancelListener(this)).show();
  }
}
