package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Downloads from the HTML shell's pages are handed to the system (browser or download app).
 */
final class WebDownloadListener implements DownloadListener {
    private final ActivityHolder owner;

    WebDownloadListener(ActivityHolder holder) {
        owner = holder;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
            long contentLength) {
        owner.host.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
