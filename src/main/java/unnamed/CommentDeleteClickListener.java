package unnamed;

import android.view.View;

/**
 * Deletes the user's own comment of a comment-list row: CommentDeleteTask asks the server, and
 * the row fades out and leaves the list once the server agrees.
 */
final class CommentDeleteClickListener implements View.OnClickListener {
    final CommentListAdapter holder;
    final CommentItem item;
    final int position;

    CommentDeleteClickListener(CommentListAdapter holder, CommentItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    public void onClick(View v) {
        new Thread(new CommentDeleteTask(this)).start();
    }
}
