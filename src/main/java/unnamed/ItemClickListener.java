package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * A tap on a row of ItemListAdapter: runs the entry's preferred action, or else its first one.
 */
final class ItemClickListener implements View.OnClickListener {
    private final ItemListAdapter adapter;
    private final ListEntry entry;

    ItemClickListener(ItemListAdapter adapter, ListEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        run(adapter.activity, entry.actions);
    }

    /** Runs the first action marked preferred, else the first one; an empty list runs nothing. */
    static void run(Context context, ArrayList actions) {
        for (Object action : actions) {
            if (((ActionItem) action).preferred) {
                ActionLauncher.launch(context, (ActionItem) action, null);
                return;
            }
        }
        if (actions.size() > 0) {
            ActionLauncher.launch(context, (ActionItem) actions.get(0), null);
        }
    }
}
