package unnamed;

import android.view.View;

/**
 * The follow button of a user row (list style 101). A follow (263) or unfollow (264) action is
 * sent to the server as an API action; once it succeeds the action turns into the other one and
 * the row is drawn again with the other button. Any other action is run as usual.
 */
final class TopClickListener implements View.OnClickListener {
    private final ItemListAdapter adapter;
    private final ListEntry entry;

    TopClickListener(ItemListAdapter adapter, ListEntry entry, TopHolder holder) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        final ActionItem action = entry.actions.get(0);
        if (action.actionType != 263 && action.actionType != 264) {
            ActionLauncher.launch(adapter.activity, action, null);
            return;
        }
        v.setEnabled(false);
        new Thread(() -> {
            ActionResultData status = ActivityHost.request(adapter.activity, action, "", null);
            adapter.activity.runOnUiThread(() -> {
                v.setEnabled(true);
                if (status.success) {
                    action.actionType = action.actionType == 263 ? 264 : 263;
                    adapter.notifyDataSetChanged();
                } else {
                    ActionLauncher.showMessage(adapter.activity, status.message, status);
                }
            });
        }).start();
    }
}
