/*
 * Web view client for main's page. When a page finishes, it enables images, shows the web view and
 * the first-loader and settings views, hides the progress and error views, and clears the loading
 * state. It then syncs cookies and starts a LoadContentTask for the URL. Link navigation is parsed
 * into actions: an action index or an action group id launches the matching configured action.
 * Pass-through URLs are loaded by the web view, and the client consumes every other URL.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.main;

/**
 * WebView 事件处理
 */
public final class MainWebViewClient extends WebViewClient {
    private main activity;

    public MainWebViewClient(main main) {
        this.activity = main;
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        ApiClient.debug("AppDebug", "onPageStarted:" + url);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling stops the load, so a page with any certificate error is never shown.
        sslErrorHandler.cancel();
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        ApiClient.debug("AppDebug", "onPageFinished");
        super.onPageFinished(webView, url);
        // 显示 Webview
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setVisibility(View.VISIBLE);
        // 隐藏加载菊花无网络提示
        this.activity.findViewById(R.id.progressBar).setVisibility(View.GONE);
        this.activity.findViewById(R.id.error).setVisibility(View.GONE);
        this.activity.findViewById(R.id.firstLoader).setVisibility(View.VISIBLE);
        this.activity.findViewById(R.id.settings).setVisibility(View.VISIBLE);
        // 重置变量
        main.setPageLoaded(true);
        main.setLoading(this.activity, false);
        CookieSyncManager.getInstance().sync();
        // Started last, after the page is visible, the loading flag is cleared and the cookies are
        // synced.
        new LoadContentTask(this.activity, url, 0).execute(new Void[0]);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Stays true except on the pass-through path, so action links and unrecognised URLs are
        // never loaded by the web view.
        boolean handled = true;
        ApiClient.debug("AppDebug", "shouldOverrideUrlLoading:" + url);
        UrlResult urlResult = ApiClient.parseUrl(this.activity, url);
        if (urlResult.action == UrlAction.ACTION) {
            // param is an index into the config's actions, and an index past the end launches
            // nothing. A non-numeric param makes parseInt throw NumberFormatException.
            if (main.getConfig(this.activity).actions.size() > Integer.parseInt(urlResult.param)) {
                ActionLauncher.launch(this.activity, main.getConfig(this.activity).actions.get(Integer.parseInt(urlResult.param)), null);
            }
        } else if (urlResult.action == UrlAction.ACTIONGROUP) {
            int parseInt = Integer.parseInt(urlResult.param);
            boolean found = false;
            // Every group with the matching id is handled, not only the first. Two or more actions
            // launch the first action with an InnerItem for the group. Exactly one launches that
            // action alone. An empty group launches nothing but still counts as found.
            for (int i = 0; i < main.getConfig(this.activity).actionGroups.size(); i++) {
                if (main.getConfig(this.activity).actionGroups.get(i).id == parseInt) {
                    if (main.getConfig(this.activity).actionGroups.get(i).actions.size() > 1) {
                        ActionLauncher.launch(this.activity, (main.getConfig(this.activity).actionGroups.get(i)).actions.get(0), new InnerItem(true, main.getConfig(this.activity).actionGroups.get(i), null));
                        found = true;
                    } else {
                        if (main.getConfig(this.activity).actionGroups.get(i).actions.size() == 1) {
                            ActionLauncher.launch(this.activity, (main.getConfig(this.activity).actionGroups.get(i)).actions.get(0), null);
                        }
                        found = true;
                    }
                }
            }
            if (!found) {
                // With no group of that id, the URL is parsed again as "actionitems:" plus the id,
                // e.g. "actionitems:5", and the return value is not used.
                ApiClient.parseUrl(this.activity, "actionitems:" + parseInt);
            }
        } else if (urlResult.passThrough) {
            super.shouldOverrideUrlLoading(webView, url);
            // Returning false lets the web view load the URL itself.
            return false;
        }
        return handled;
    }
}
