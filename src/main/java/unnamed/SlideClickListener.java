package unnamed;

import android.view.View;

/** A tap on a slide cell of ItemListAdapter3: runs the entry's action. */
final class SlideClickListener implements View.OnClickListener {
    private final ItemListAdapter3 adapter;
    private final ListEntry entry;

    SlideClickListener(ItemListAdapter3 adapter, ListEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        ItemClickListener.run(adapter.activity, entry.actions);
    }
}
