/*
 * A WebChromeClient decorator: each overridden callback passes its arguments unchanged to the
 * client given to the constructor and returns that client's result, so WebView sees the wrapped
 * client's behaviour. The three openFileChooser overloads do not override anything in the platform
 * class. Instead they cast the wrapped client to MyWebChromeClient and call the same overload on
 * it. The wrapped client is the only state, and only the constructor sets it.
 */
package cn.ralrotra.client753520;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

public class MyWebChromeClient extends WebChromeClient{
	/**
	 * The delegate that every callback reaches. It is never null-checked, so a null passed to the
	 * constructor makes the first forwarded callback throw NullPointerException.
	 */
	private WebChromeClient mWrappedClient;
	public MyWebChromeClient(WebChromeClient wrapped){
		mWrappedClient = wrapped;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress)
	{
		this.mWrappedClient.onProgressChanged(view, newProgress);
	}
	
	@Override
	public void onReceivedTitle(WebView view, String title)
	{
		this.mWrappedClient.onReceivedTitle(view, title);
	}
	
	@Override
	public void onReceivedIcon(WebView view, Bitmap icon)
	{
		this.mWrappedClient.onReceivedIcon(view, icon);
	}
	
	@Override
	public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed)
	{
		this.mWrappedClient.onReceivedTouchIconUrl(view, url, precomposed);
	}
	
	@Override
	public void onShowCustomView(View view, CustomViewCallback callback)
	{
		this.mWrappedClient.onShowCustomView(view, callback);
	}
	
	@Override
	public void onHideCustomView()
	{
		this.mWrappedClient.onHideCustomView();
	}
	
	/**
	 * The boolean tells WebView whether the client will deliver a new window through resultMsg, so
	 * returning the delegate's answer leaves that decision wholly to it.
	 */
	@Override
	public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture,Message resultMsg)
	{
		return this.mWrappedClient.onCreateWindow(view, dialog, userGesture, resultMsg);
	}
	
	@Override
	public void onRequestFocus(WebView view)
	{
		this.mWrappedClient.onRequestFocus(view);
	}
	
	@Override
	public void onCloseWindow(WebView window)
	{
		this.mWrappedClient.onCloseWindow(window);
	}
	
	/**
	 * For the JavaScript dialog callbacks, a true return means the client has taken the JsResult
	 * and must confirm or cancel it. Passing the delegate's answer through keeps that duty with
	 * the delegate.
	 */
	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result)
	{
		return this.mWrappedClient.onJsAlert(view, url, message, result);
	}
	
	@Override
	public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
	{
		return this.mWrappedClient.onJsConfirm(view, url, message, result);
	}
	
	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,JsPromptResult result)
	{
		return this.mWrappedClient.onJsPrompt(view, url, message, defaultValue, result);
	}
	
	@Override
	public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result)
	{
		return this.mWrappedClient.onJsBeforeUnload(view, url, message, result);
	}
	
	/**
	 * The delegate receives quotaUpdater and becomes the one responsible for answering it. The
	 * same holds for the app cache and geolocation callbacks below.
	 */
	@Override
	public void onExceededDatabaseQuota(String url, String databaseIdentifier,long currentQuota, long estimatedSize,
	                               long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater)
	{
		this.mWrappedClient.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
	}
	
	@Override
	public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota,WebStorage.QuotaUpdater quotaUpdater)
	{
		this.mWrappedClient.onReachedMaxAppCacheSize(spaceNeeded, totalUsedQuota, quotaUpdater);
	}
	
	@Override
	public void onGeolocationPermissionsShowPrompt(String origin,GeolocationPermissions.Callback callback)
	{
		this.mWrappedClient.onGeolocationPermissionsShowPrompt(origin, callback);
	}
	
	@Override
	public void onGeolocationPermissionsHidePrompt()
	{
		this.mWrappedClient.onGeolocationPermissionsHidePrompt();
	}
	
	@Override
	public boolean onJsTimeout()
	{
		return this.mWrappedClient.onJsTimeout();
	}
	
	/**
	 * A WebView may call either console overload, so both are forwarded.
	 */
	@Override
	@Deprecated
	public void onConsoleMessage(String message, int lineNumber, String sourceID)
	{
		this.mWrappedClient.onConsoleMessage(message, lineNumber, sourceID);
	}
	
	@Override
	public boolean onConsoleMessage(ConsoleMessage consoleMessage)
	{
		return this.mWrappedClient.onConsoleMessage(consoleMessage);
	}
	
	/**
	 * Whatever the delegate returns, including null, goes back to WebView as is.
	 */
	@Override
	public Bitmap getDefaultVideoPoster()
	{
		return this.mWrappedClient.getDefaultVideoPoster();
	}
	
	@Override
	public View getVideoLoadingProgressView()
	{
		return this.mWrappedClient.getVideoLoadingProgressView();
	}
	
	@Override
	public void getVisitedHistory(ValueCallback<String[]> callback)
	{
		this.mWrappedClient.getVisitedHistory(callback);
	}
	
	// File chooser callbacks are forwarded to the wrapped client, which must itself be a MyWebChromeClient
	public void openFileChooser(ValueCallback uploadMsg){
		((MyWebChromeClient)this.mWrappedClient).openFileChooser(uploadMsg);
	}
	
	/**
	 * If the wrapped client is any other WebChromeClient subclass, the cast throws
	 * ClassCastException when a file chooser is opened. This holds for all three overloads.
	 */
	public void openFileChooser(ValueCallback uploadMsg, String acceptType){
		((MyWebChromeClient)this.mWrappedClient).openFileChooser(uploadMsg, acceptType);
    }

    /**
     * The capture hint is passed on unchanged with the accept type.
     */
    public void openFileChooser(ValueCallback uploadMsg, String acceptType, String capture){
    	((MyWebChromeClient)this.mWrappedClient).openFileChooser(uploadMsg, acceptType, capture);
    }
}
