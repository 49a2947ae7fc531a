/*
 * Handles a choice in a menu built from a page action. Indexes below the action count run that
 * action in the given context. The index just past the actions restarts the view's loader on a new
 * thread, unless the action forbids retrying. The progress dialog is dismissed first in every
 * case.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CListGridImgTxtView;

/**
 * A listener which is used to handle item clicked action in menu
 */
public final class ItemChoiceListener implements DialogInterface.OnClickListener {
    private PageAction result;
    private Context context;
    private CListGridImgTxtView view;
    private CharSequence[] items;

    /**
     * new item choice listener
     * @param view current list view
     * @param result page action whose actions are listed
     * @param context context the chosen action runs in
     * @param items user items
     */
    public ItemChoiceListener(CListGridImgTxtView view, PageAction result, Context context,
            CharSequence[] items) {
        this.view = view;
        this.result = result;
        this.context = context;
        this.items = items;
    }

    /**
     * Run the selected action in menu, or load again when the item after the actions is chosen
     */
    public final void onClick(DialogInterface dialog, int which) {
        CListGridImgTxtView.getProgressDialog(this.view).dismiss();
        // Example with 3 actions: choices 0 to 2 run an action and choice 3 retries. Choice 4 or
        // above, or choice 3 with noRetry set, does nothing more.
        if (which < this.result.actions.size()) {
            ActionLauncher.runAction(this.context, this.result.actions.get(which), null);
        } else if (which != this.result.actions.size() || this.result.noRetry) {
            CharSequence[] loadPage = this.items;
        } else {
            new Thread(CListGridImgTxtView.getLoader(this.view)).start();
        }
    }
}
