package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.R;

/**
 * Tells in a toast that a page of the inner web view failed to load, with the WebView's reason.
 */
final class PageErrorRunnable implements Runnable {
    private final InnerWebViewClient client;
    private final String description;

    PageErrorRunnable(InnerWebViewClient client, String description) {
        this.client = client;
        this.description = description;
    }

    @Override
    public void run() {
        Toast.makeText(client.innerWebView.context, client.innerWebView.context.getString(R.string.web_error_prefix)
                + ": " + description, Toast.LENGTH_LONG).show();
    }
}
