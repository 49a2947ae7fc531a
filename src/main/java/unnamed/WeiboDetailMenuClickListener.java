/*
 * Click handler for the action menu shown after a failed load. The first entries match the
 * result's action items one for one. The entry right after them retries loading only while the
 * result is incomplete.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client753520.view.WeiboDetailPageView;

public final class WeiboDetailMenuClickListener implements DialogInterface.OnClickListener {
    private WeiboDetailPageView view;
    private ActionResultData result;
    private Context context;
    private CharSequence[] items;

    public WeiboDetailMenuClickListener(WeiboDetailPageView view, ActionResultData result, Context context, CharSequence[] items) {
        this.view = view;
        this.result = result;
        this.context = context;
        this.items = items;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // With three actions, indices 0 to 2 run the matching action, and index 3 retries only if
        // complete is false. Any other index has no effect.
        if (which < this.result.items.size()) {
            ActionLauncher.runAction(this.context, this.result.items.get(which), null);
        } else if (which == this.result.items.size() && !this.result.complete) {
            // the entry right after the actions retries loading
            new Thread(WeiboDetailPageView.getLoadRunnable(this.view)).start();
        } else {
            CharSequence[] items = this.items;
        }
    }
}
