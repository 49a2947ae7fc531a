/*
 * Steps the HTML shell's web view forward through its history when the button is tapped.
 */
package unnamed;

import android.view.View;

/**
 * Forward button of the HTML shell.
 */
final class ForwardClickListener implements View.OnClickListener {
    private final ActivityHolder owner;

    ForwardClickListener(ActivityHolder holder) {
        owner = holder;
    }

    @Override
    public void onClick(View view) {
        // At the newest page canGoForward is false, so the tap does nothing.
        if (owner.host.activity.webView.canGoForward())
            owner.host.activity.webView.goForward();
    }
}
