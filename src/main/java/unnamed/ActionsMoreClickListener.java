package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

/** The "more" button of a row of ItemListAdapter: offers the entry's visible actions in a chooser. */
final class ActionsMoreClickListener implements View.OnClickListener {
    private final ItemListAdapter adapter;
    private final ListEntry entry;

    ActionsMoreClickListener(ItemListAdapter adapter, ListEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        choose(adapter.activity, entry.actions);
    }

    /** Shows the actions that are not hidden in ActionLauncher's chooser. */
    static void choose(Activity activity, ArrayList actions) {
        ArrayList visible = new ArrayList();
        for (Object action : actions) {
            if (!((ActionItem) action).hidden) {
                visible.add(action);
            }
        }
        ActionLauncher.showActionChooser(activity, visible, null);
    }
}
