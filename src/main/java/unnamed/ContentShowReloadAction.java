/*
 * Dismiss callback that reloads the page in the content view's web view.
 */
package unnamed;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentShowReloadAction
  implements DismissCallback
{
  private ContentShowView contentView;

  public ContentShowReloadAction(ContentShowView contentShowView)
  {
    this.contentView = contentShowView;
  }

  @Override
  public final void onDismiss()
  {
    this.contentView.webView.reload();
  }
}
