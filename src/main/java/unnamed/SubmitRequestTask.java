package unnamed;

import android.app.Activity;

/**
 * ActionLauncher.submitRequest: searches a sub-site for a key and lists the results (a list
 * action, type 1, with the key as its search keyword).
 */
final class SubmitRequestTask {
    private final Activity activity;

    SubmitRequestTask(Activity activity) {
        this.activity = activity;
    }

    void execute(String subsite, String searchKey) {
        ActionItem item = new ActionItem();
        item.actionType = 1;
        item.actionParam = "&SubSite=" + subsite;
        ActionLauncher.runActionWithProgress(activity, item, searchKey, null, null);
    }
}
