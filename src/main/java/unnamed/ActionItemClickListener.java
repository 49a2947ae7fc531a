package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The button of a row that has one visible action: runs that action. In a CListView row an action
 * of type 402, or of mode 1 and sub-type 4 (a removal such as dropping a favourite), also takes the
 * row out of the list at once, as ActionClickListener3 does in the full list.
 */
final class ActionItemClickListener implements View.OnClickListener {
    private final Context context;
    private final ActionItem action;
    private ItemListAdapter adapter;
    private ListEntry entry;

    ActionItemClickListener(ItemListAdapter adapter, ActionItem action, ListEntry entry) {
        this(adapter.activity, action);
        this.adapter = adapter;
        this.entry = entry;
    }

    /** A row of main's action list (CartAdapter). */
    ActionItemClickListener(CartAdapter adapter, ActionItem action) {
        this(adapter.context, action);
    }

    private ActionItemClickListener(Context context, ActionItem action) {
        this.context = context;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        ActionLauncher.launch(context, action, null);
        if (adapter != null && (action.actionType == 402 || action.mode == 1 && action.subType == 4)) {
            adapter.items.remove(entry);
            adapter.notifyDataSetChanged();
        }
    }
}
