/*
 * Web view client for the content view. It routes link clicks through ApiClient.resolveUrl, keeps
 * the view's own back and forward history, turns images back on when a page finishes, and reports
 * load errors on the main thread. A link either reloads content with a new url or nav id, launches
 * one of the page's action items, loads normally for an original url, or is consumed without
 * loading.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentShowWebViewClient extends WebViewClient
{
  final ContentShowView contentView;
  private ModuleInfo pageInfo;

  public ContentShowWebViewClient(ContentShowView contentShowView, ModuleInfo moduleInfo)
  {
    this.contentView = contentShowView;
    this.pageInfo = moduleInfo;
  }

  @Override
  public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error)
  {
    // Any SSL error cancels the request, so a page with certificate problems is not shown.
    handler.cancel();
  }

  @Override
  public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl)
  {
    // Posted to mHandler so the error is shown on the main thread.
    this.contentView.mHandler.post(new ReceivedErrorRunnable(this, description));
  }

  @Override
  public final void onPageStarted(WebView webView, String url, Bitmap favicon)
  {
    ApiClient.log("ZhuiDebug", "onPageStarted:" + url);
  }

  @Override
  public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload)
  {
    // Reloads leave history unchanged, and any new navigation clears the forward stack.
    if (!isReload)
    {
      this.contentView.historyforward.clear();
      // Only original urls are recorded. Among those, a Jump.aspx? link on the app's own server is
      // skipped, while the same path on another host is pushed.
      if ((this.contentView.IsOrgURL) && ((url.indexOf("Jump.aspx?") < 0) || (!url.startsWith(UrlHelper.getServerUrl(webView.getContext(), "")))))
        this.contentView.historyback.push(new HistoryEntry(url, false, true));
    }
  }

  @Override
  public final void onPageFinished(WebView webView, String url)
  {
    ApiClient.log("ZhuiDebug", "onPageFinished");
    // Reverses the image block set before loading, so images arrive after the text is in place.
    webView.getSettings().setBlockNetworkImage(false);
    webView.getSettings().setLoadsImagesAutomatically(true);
    // The forward button's image shows whether there is anywhere to go forward, either in the
    // view's own stack or in the web view.
    if ((this.contentView.historyforward.size() > 1) || (this.contentView.webView.canGoForward()))
      this.contentView.forward.setImageResource(2130837605);
    else
      this.contentView.forward.setImageResource(2130837606);
    // Every finished page also starts a LoadContentTask for its url.
    new LoadContentTask(this.contentView.context, url, 0).execute();
    super.onPageFinished(webView, url);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView webView, String url)
  {
    UrlResult urlResult = ApiClient.resolveUrl(this.contentView.context, url);
    // doUpdateVisitedHistory later reads IsOrgURL, so it is set before any branch returns.
    this.contentView.IsOrgURL = urlResult.isOrgUrl;
    if (urlResult.reload)
    {
      // An empty url or nav id keeps the current value.
      if (!urlResult.url.equals(""))
        this.contentView.url = urlResult.url;
      if (!urlResult.navId.equals(""))
        this.contentView.NavID = urlResult.navId;
      // The loader refetches on a new thread. Returning true stops the web view from navigating by
      // itself.
      new Thread(this.contentView.loadContent).start();
      this.contentView.mHandler.post(new UrlLoadingRunnable(this));
      return true;
    }
    if (urlResult.action == UrlAction.ACTION)
    {
      // The index arrives as text. One past the end of the page's action items launches nothing,
      // but the url still counts as handled.
      if (this.pageInfo.actionItems.size() > Integer.parseInt(urlResult.actionIndex))
      {
        ActionItem actionItem = this.pageInfo.actionItems.get(Integer.parseInt(urlResult.actionIndex));
        ActionLauncher.launch(this.contentView.context, actionItem, null);
      }
      return true;
    }
    if (urlResult.isOrgUrl)
    {
      super.shouldOverrideUrlLoading(webView, url);
      // Returning false lets the web view load an original url itself.
      return false;
    }
    if (urlResult.action == UrlAction.ACTIONGROUP)
    {
      int i = Integer.parseInt(urlResult.actionIndex);
      ApiClient.resolveUrl(this.contentView.context, "actionitems:" + i);
      return true;
    }
    // Any other url is consumed without loading.
    return true;
  }
}
