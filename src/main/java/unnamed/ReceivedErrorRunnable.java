package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.R;

/**
 * Tells in a toast that a page in the content view failed to load, with the WebView's reason.
 */
final class ReceivedErrorRunnable implements Runnable {
    private final ContentShowWebViewClient client;
    private final String description;

    ReceivedErrorRunnable(ContentShowWebViewClient client, String description) {
        this.client = client;
        this.description = description;
    }

    @Override
    public void run() {
        Toast.makeText(client.contentView.context, client.contentView.context.getString(R.string.web_error_prefix)
                + ": " + description, Toast.LENGTH_LONG).show();
    }
}
