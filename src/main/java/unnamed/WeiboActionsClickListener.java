package unnamed;

import android.view.View;

/** The "&gt;&gt;" button of a row of WeiboListAdapter: offers the entry's visible actions. */
final class WeiboActionsClickListener implements View.OnClickListener {
    private final WeiboListAdapter adapter;
    private final ListEntry entry;

    WeiboActionsClickListener(WeiboListAdapter adapter, ListEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        ActionsMoreClickListener.choose(adapter.activity, entry.actions);
    }
}
