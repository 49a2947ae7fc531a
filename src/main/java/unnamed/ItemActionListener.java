/*
 * Click handler for a card in the full list view. It runs the card's first action with the
 * adapter's activity. When that action's code is 402, or the card is type 4 with an action flag of
 * 1, it then removes the card from the view's items and installs a new adapter over the shortened
 * list. The card must have at least one action.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CListFullView;

/**
 * A click listener which handles item ActionItem defined in {@link CardItem}
 */
final class ItemActionListener implements View.OnClickListener {
    private CardItem item;
    private CommentListAdapter3 owner;

    /**
     * Create new listener
     * @param owner parent adapter
     * @param item related card item
     */
    ItemActionListener(CommentListAdapter3 owner, CardItem item) {
        this.owner = owner;
        this.item = item;
    }

    /**
     * Run the card's first action; for some action codes the card is removed and the list rebuilt
     */
    public final void onClick(View v) {
        ActionLauncher.runAction(this.owner.activity, this.item.actions.get(0), null);

        if (this.item.actions.get(0).actionType == 402 || (this.item.type == 4
                && this.item.actions.get(0).flag == 1)) {
            // A new adapter is built from the view's options and items instead of notifying the
            // old one.
            CListFullView.getItems(this.owner.listView).remove(this.item);
            CListFullView.getListView(this.owner.listView).setAdapter(
                    new CommentListAdapter3(this.owner.listView, this.owner.activity,
                            CListFullView.getItemListCallback(this.owner.listView), CListFullView
                                    .getItems(this.owner.listView)));
        }
    }
}
