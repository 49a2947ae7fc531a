package unnamed;

import android.view.View;

/**
 * The comment or favourite button of a weibo detail page: runs the status's comment action (a
 * reply form) or favourite action.
 */
final class WeiboActionClickListener implements View.OnClickListener {
    private final WeiboDetailFiller filler;
    private final ActionItem action;

    WeiboActionClickListener(WeiboDetailFiller filler, ActionItem action) {
        this.filler = filler;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        ActionLauncher.launch(filler.activity, action, null);
    }
}
