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
    final AdvertPopupTask owner;
    
    ActivityHolder(AdvertPopupTask asyncTask) {
        owner = asyncTask;
    }
    
    @Override
    public final void run() {
    	owner.activity.sourceId = "";
    	owner.activity.sourceUrl = owner.activity.webModeInfo.startUrl;
    	HtmlModeActivity.setToolbar(owner.activity, (LinearLayout) owner.activity.findViewById(R.id.toolBar));
    	HtmlModeActivity.setBackButton(owner.activity, (ImageView) owner.activity.findViewById(R.id.backButton));
    	HtmlModeActivity.setForwardButton(owner.activity, (ImageView) owner.activity.findViewById(R.id.forwardButton));
    	HtmlModeActivity.setMenuButton(owner.activity, (ImageView) owner.activity.findViewById(R.id.menuButton));
    	HtmlModeActivity.setRefreshButton(owner.activity, (ImageView) owner.activity.findViewById(R.id.refreshButton));
    	HtmlModeActivity.setHomeButton(owner.activity, (ImageView) owner.activity.findViewById(R.id.homeButton));
    	HtmlModeActivity.setCloseButton(owner.activity, (ImageView) owner.activity.findViewById(R.id.closeButton));
    	HtmlModeActivity.getCloseButton(owner.activity).setVisibility(View.GONE);
    	if (owner.activity.webModeInfo.showToolbar) {
	        HtmlModeActivity.getBackButton(owner.activity).setOnClickListener(new ExitClickListener(this));
	        HtmlModeActivity.getForwardButton(owner.activity).setOnClickListener(new ForwardClickListener(this));
	        HtmlModeActivity.getRefreshButton(owner.activity).setOnClickListener(new BackClickListener2(this));
	        HtmlModeActivity.getHomeButton(owner.activity).setOnClickListener(new CloseClickListener2(this));
	        HtmlModeActivity.getHomeButton(owner.activity).setOnTouchListener(new HtmlModeTouchListener(this));
	        HtmlModeActivity.getMenuButton(owner.activity).setOnTouchListener(new HtmlDragListener(this));
    	} else {
    		HtmlModeActivity.getHomeButton(owner.activity).setVisibility(View.GONE);
    		HtmlModeActivity.getMenuButton(owner.activity).setVisibility(View.GONE);
    		HtmlModeActivity.getToolbar(owner.activity).setVisibility(View.GONE);
    	}
        
        owner.activity.webView = (WebView) owner.activity.findViewById(R.id.webView);
        owner.activity.webView.getSettings().setJavaScriptEnabled(true);
        owner.activity.webView.getSettings().setSaveFormData(false);
        owner.activity.webView.getSettings().setSavePassword(false);
        owner.activity.webView.getSettings().setSupportZoom(false);
        owner.activity.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        owner.activity.webView.requestFocus(View.FOCUS_DOWN);
        owner.activity.webView.getSettings().setDatabaseEnabled(true);
        owner.activity.webView.getSettings().setDomStorageEnabled(true);
        WebChromeClient webChromeClient = new WebChromeClient();
        owner.activity.webView.setWebChromeClient(new FileChooserChromeClient(this, webChromeClient));
        owner.activity.webView.setOnTouchListener(new HtmlTouchListener(this));
        owner.activity.webView.setDownloadListener(new WebDownloadListener(this));
        owner.activity.webView.getSettings().setSupportMultipleWindows(false);
        owner.activity.webView.getSettings().setUseWideViewPort(true);
        owner.activity.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        owner.activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        owner.activity.webView.addJavascriptInterface(new JavascriptInterface(owner.activity), "zhuievent");
        owner.activity.webView.setWebViewClient(new WebViewClientListener(this));
        owner.activity.webView.getSettings().setBlockNetworkImage(true);
        owner.activity.webView.loadUrl(owner.activity.sourceUrl);
        ApiClient.log("ZhuiDebug", owner.activity.sourceUrl);
    }
}
