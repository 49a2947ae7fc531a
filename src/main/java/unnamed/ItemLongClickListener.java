package unnamed;

import android.view.View;

/** A long press on a row of a type-261 list (style 5): offers the entry's visible actions. */
final class ItemLongClickListener implements View.OnLongClickListener {
    private final ItemListAdapter adapter;
    private final ListEntry entry;

    ItemLongClickListener(ItemListAdapter adapter, ListEntry entry, int position) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public boolean onLongClick(View v) {
        ActionsMoreClickListener.choose(adapter.activity, entry.actions);
        return true;
    }
}
