package unnamed;

import cn.ralrotra.client753520.view.ContentShowView;

/**
 * Shows a loaded content page: its HTML goes after the pages already shown (ContentShowLoadRunnable
 * empties the buffer for page 1), the title bar takes its title and actions, and the progress
 * dialog closes. Runs on the UI thread.
 */
public final class ContentLoadedRunnable implements Runnable {
    private final ContentShowLoadRunnable runnable;

    public ContentLoadedRunnable(ContentShowLoadRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        ContentShowView view = runnable.contentView;
        view.webcontent.append(view.contentshowInfo.html);
        new ContentShowInfoAction(view).onRefresh();
        new ContentShowLoadDataRunnable(view).run();
        view.progressDialog.dismiss();
    }
}
