package unnamed;

import android.app.Activity;

/**
 * ActionLauncher.loadItem: opens the shop item with the given id (as action type 202).
 */
final class LoadItemTask {
    private final Activity activity;

    LoadItemTask(Activity activity) {
        this.activity = activity;
    }

    void execute(long itemId) {
        ActionItem item = new ActionItem();
        item.actionType = 202;
        item.sourceId = String.valueOf(itemId);
        ActionLauncher.runAction(activity, item, null);
    }
}
