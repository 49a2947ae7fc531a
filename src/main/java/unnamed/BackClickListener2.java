package unnamed;

import android.view.View;

/**
 * Refresh button of the HTML shell: reloads the page.
 */
final class BackClickListener2 implements View.OnClickListener {
    private final ActivityHolder owner;

    BackClickListener2(ActivityHolder holder) {
        owner = holder;
    }

    @Override
    public void onClick(View view) {
        owner.host.activity.webView.reload();
    }
}
