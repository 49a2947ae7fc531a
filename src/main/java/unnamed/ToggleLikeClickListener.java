package unnamed;

import android.view.View;

/**
 * The like mark of a comment on the item page: withdraws the like off the UI thread
 * (ToggleLikeRunnable).
 */
final class ToggleLikeClickListener implements View.OnClickListener {
    final CommentListAdapter2 adapter;
    final CommentItem item;
    final int position;

    ToggleLikeClickListener(CommentListAdapter2 adapter, CommentItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        new Thread(new ToggleLikeRunnable(this)).start();
    }
}
