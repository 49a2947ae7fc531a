package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayList;

/**
 * Choice in the action chooser: an index below the action count runs that action; the last entry
 * is cancel.
 */
final class ChooserClickListener implements DialogInterface.OnClickListener {
    private final Activity activity;
    private final ArrayList actions;
    private final InnerItem innerItem;

    ChooserClickListener(CharSequence[] items, Activity activity, ArrayList actions, InnerItem innerItem) {
        this.activity = activity;
        this.actions = actions;
        this.innerItem = innerItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which < actions.size())
            ActionLauncher.runAction(activity, (ActionItem) actions.get(which), innerItem);
    }
}
