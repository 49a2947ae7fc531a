package unnamed;

import android.view.View;

/** A tap on an image cell of GridImageAdapter: runs the entry's action. */
final class GridItemClickListenerOuter implements View.OnClickListener {
    private final GridImageAdapter adapter;
    private final ListEntry entry;

    GridItemClickListenerOuter(GridImageAdapter adapter, ListEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        ItemClickListener.run(adapter.activity, entry.actions);
    }
}
