package unnamed;

import cn.ralrotra.client753520.view.ContentShowView;

/**
 * A content link is being loaded in place: it becomes the newest history entry (which ends the
 * forward history) and the progress dialog shows until the page arrives.
 */
final class UrlLoadingRunnable implements Runnable {
    private final ContentShowWebViewClient client;

    UrlLoadingRunnable(ContentShowWebViewClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        ContentShowView view = client.contentView;
        view.historyforward.clear();
        view.historyback.push(new HistoryEntry(view.url, true, false));
        view.progressDialog.show();
    }
}
