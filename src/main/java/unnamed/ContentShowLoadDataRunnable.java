/*
 * Renders the content view's HTML into its web view, with network images blocked while the markup
 * loads.
 */
package unnamed;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentShowLoadDataRunnable
  implements Runnable
{
  private ContentShowView contentView;

  public ContentShowLoadDataRunnable(ContentShowView contentShowView)
  {
    this.contentView = contentShowView;
  }

  @Override
  public final void run()
  {
    try
    {
      // The web view client's onPageFinished lifts this block and turns automatic image loading
      // back on, so text shows before images.
      this.contentView.webView.getSettings().setBlockNetworkImage(true);
      ApiClient.log("ZhuiDebug", "ReadyLoadData");
      this.contentView.webView.loadDataWithBaseURL("", this.contentView.getHtml(), "text/html", "utf-8", "");
      ApiClient.log("ZhuiDebug", "StartLoadData");
    }
    catch (Exception e)
    {
    }
  }
}
