package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Links in the HTML shell: web pages load in place; app links go through ApiClient, an action
 * group is fetched and run ("actionitems:"). Images, blocked while a page loads, show once it has
 * finished.
 */
final class WebViewClientListener extends WebViewClient {
    private final ActivityHolder owner;

    WebViewClientListener(ActivityHolder holder) {
        owner = holder;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        UrlResult result = ApiClient.handleUrl(owner.host.activity, url);
        if (result.action == UrlAction.ACTIONGROUP)
            ApiClient.handleUrl(owner.host.activity, "actionitems:" + result.value);
        return !result.passThrough;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        view.getSettings().setBlockNetworkImage(false);
    }
}
