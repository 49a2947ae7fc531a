package unnamed;

/**
 * Puts the title of the page the inner web view finished loading into the title bar.
 */
final class PageTitleRunnable implements Runnable {
    private final InnerWebViewClient client;

    PageTitleRunnable(InnerWebViewClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        new TitleUpdater(client.innerWebView).onRefresh();
    }
}
