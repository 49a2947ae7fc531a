package unnamed;

import android.view.View;

/** The "&gt;&gt;" button of a card of CommentListAdapter3: offers the card's visible actions. */
final class CommentActionsClickListener implements View.OnClickListener {
    private final CommentListAdapter3 adapter;
    private final CardItem card;

    CommentActionsClickListener(CommentListAdapter3 adapter, CardItem card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        ActionsMoreClickListener.choose(adapter.activity, card.actions);
    }
}
