package unnamed;

import android.view.View;

/** A tap on the picture of an image-text cell of ItemListAdapter3: runs the entry's action. */
final class GridImageClickListener implements View.OnClickListener {
    private final ItemListAdapter3 adapter;
    private final ListEntry entry;

    GridImageClickListener(ItemListAdapter3 adapter, ListEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        ItemClickListener.run(adapter.activity, entry.actions);
    }
}
