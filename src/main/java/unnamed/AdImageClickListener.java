/*
 * Click handler for the popup image: launches the first action item, cancels the pending
 * auto-hide, hides the popup and counts down the popup latch.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.PhoneGap;

final class AdImageClickListener
    implements View.OnClickListener {

    private AdImageLoader task;

    AdImageClickListener(AdImageLoader task) {
        super();
        this.task = task;
    }

    public final void onClick(View view) {
        // With an empty action list the click does nothing and the popup stays up.
        if (task.items.size() > 0) {
            ActionLauncher.launch(task.phoneGap, (ActionItem) task.items.get(0), null);
            task.phoneGap.handler.removeCallbacks(PhoneGap.getHidePopupTask(task.phoneGap));
            PhoneGap.popupViewForClickHide(task.phoneGap).setVisibility(View.GONE);
            PhoneGap.getPopupLatch().countDown();
        }
    }
}
