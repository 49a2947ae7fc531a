/*
 * Runnable that AdvertPopupTask posts once the advert decision is made; it wires
 * HtmlModeActivity's toolbar and then configures and loads its WebView. It sets sourceUrl from
 * webModeInfo.startUrl and stores the toolbar views in the activity through static setters, which
 * the getters then read back. The toolbar listeners are attached only when showToolbar is set. It
 * then applies the WebView settings, the clients and the "zhuievent" JavaScript interface, and
 * only after all of that calls loadUrl. Every listener receives this holder and reaches the
 * activity through host.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralrotra.client753520.HtmlModeActivity;
import cn.ralrotra.client753520.JavascriptInterface;
import cn.ralrotra.client753520.R;

final class ActivityHolder implements Runnable {
    /**
     * The popup task whose activity field is the HtmlModeActivity being set up. Every listener
     * created in run reaches the activity through this field.
     */
    final AdvertPopupTask host;
    
    ActivityHolder(AdvertPopupTask asyncTask) {
        host = asyncTask;
    }
    
    @Override
    public final void run() {
    	// sourceUrl is set before anything loads, because the final loadUrl and the log line both
    	// read it.
    	host.activity.sourceId = "";
    	host.activity.sourceUrl = host.activity.webModeInfo.startUrl;
    	// The static setters store the views in the activity, and the getters below read them
    	// back, so all setters must run before any getter.
    	HtmlModeActivity.setToolbar(host.activity, (LinearLayout) host.activity.findViewById(R.id.toolBar));
    	HtmlModeActivity.setBackButton(host.activity, (ImageView) host.activity.findViewById(R.id.backButton));
    	HtmlModeActivity.setForwardButton(host.activity, (ImageView) host.activity.findViewById(R.id.forwardButton));
    	HtmlModeActivity.setMenuButton(host.activity, (ImageView) host.activity.findViewById(R.id.menuButton));
    	HtmlModeActivity.setRefreshButton(host.activity, (ImageView) host.activity.findViewById(R.id.refreshButton));
    	HtmlModeActivity.setHomeButton(host.activity, (ImageView) host.activity.findViewById(R.id.homeButton));
    	HtmlModeActivity.setCloseButton(host.activity, (ImageView) host.activity.findViewById(R.id.closeButton));
    	// The close button is hidden whether or not the toolbar is shown.
    	HtmlModeActivity.getCloseButton(host.activity).setVisibility(View.GONE);
    	if (host.activity.webModeInfo.showToolbar) {
	        HtmlModeActivity.getBackButton(host.activity).setOnClickListener(new ExitClickListener(this));
	        HtmlModeActivity.getForwardButton(host.activity).setOnClickListener(new ForwardClickListener(this));
	        HtmlModeActivity.getRefreshButton(host.activity).setOnClickListener(new BackClickListener2(this));
	        HtmlModeActivity.getHomeButton(host.activity).setOnClickListener(new CloseClickListener2(this));
	        HtmlModeActivity.getHomeButton(host.activity).setOnTouchListener(new HtmlModeTouchListener(this));
	        HtmlModeActivity.getMenuButton(host.activity).setOnTouchListener(new HtmlDragListener(this));
    	} else {
    		HtmlModeActivity.getHomeButton(host.activity).setVisibility(View.GONE);
    		HtmlModeActivity.getMenuButton(host.activity).setVisibility(View.GONE);
    		HtmlModeActivity.getTopBar(host.activity).setVisibility(View.GONE);
    	}
        
        host.activity.webView = (WebView) host.activity.findViewById(R.id.webView);
        // All settings are applied before loadUrl at the end, so the first page is loaded with
        // them in effect.
        host.activity.webView.getSettings().setJavaScriptEnabled(true);
        host.activity.webView.getSettings().setSaveFormData(false);
        host.activity.webView.getSettings().setSavePassword(false);
        host.activity.webView.getSettings().setSupportZoom(false);
        host.activity.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        host.activity.webView.requestFocus(View.FOCUS_DOWN);
        host.activity.webView.getSettings().setDatabaseEnabled(true);
        host.activity.webView.getSettings().setDomStorageEnabled(true);
        WebChromeClient webChromeClient = new WebChromeClient();
        host.activity.webView.setWebChromeClient(new FileChooserChromeClient(this, webChromeClient));
        host.activity.webView.setOnTouchListener(new HtmlTouchListener(this));
        host.activity.webView.setDownloadListener(new WebDownloadListener(this));
        host.activity.webView.getSettings().setSupportMultipleWindows(false);
        host.activity.webView.getSettings().setUseWideViewPort(true);
        host.activity.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        host.activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Scripts in the page see JavascriptInterface's exposed methods through a global object
        // named "zhuievent".
        host.activity.webView.addJavascriptInterface(new JavascriptInterface(host.activity), "zhuievent");
        host.activity.webView.setWebViewClient(new WebViewClientListener(this));
        // Network images are blocked for this load; nothing in this method turns them back on.
        host.activity.webView.getSettings().setBlockNetworkImage(true);
        host.activity.webView.loadUrl(host.activity.sourceUrl);
        ApiClient.log("ZhuiDebug", host.activity.sourceUrl);
    }
}
