package unnamed;

import android.view.View;

/** A tap on a row of WeiboListAdapter: runs the entry's action. */
final class WeiboItemClickListener implements View.OnClickListener {
    private final WeiboListAdapter adapter;
    private final ListEntry entry;

    WeiboItemClickListener(WeiboListAdapter adapter, ListEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        ItemClickListener.run(adapter.activity, entry.actions);
    }
}
