/*
 * Turns the view's input box into a reply to one comment. It restyles and focuses the box, fills
 * it with an "@name:" prefix and opens the soft keyboard. It also stores on the view the id and
 * comment id of the comment being answered.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class ReplyClickListener implements View.OnClickListener {
    private CommentListAdapter holder;
    private CommentItem item;
    private int position;

    ReplyClickListener(CommentListAdapter holder, CommentItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        WeShopCommentListView.getInputView(this.holder.view).setBackgroundResource(2130837578);
        WeShopCommentListView.getInputView(this.holder.view).requestFocus();
        WeShopCommentListView.setReplyPrefix(this.holder.view, "@" + this.item.userName + ":");
        WeShopCommentListView.getInputView(this.holder.view).setText(WeShopCommentListView.getReplyPrefix(this.holder.view));
        // The cursor goes just after the prefix, whose length is the name plus "@" and ":". For
        // the name "Tom" the text is "@Tom:", so the cursor goes to 5.
        WeShopCommentListView.getInputView(this.holder.view).setSelection(this.item.userName.length() + 2);
        ((InputMethodManager) WeShopCommentListView.getInputView(this.holder.view).getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(WeShopCommentListView.getInputView(this.holder.view), 0);
        // The two target ids come from the adapter's list at the clicked position, not from the
        // stored item.
        WeShopCommentListView.setReplyTargetId(this.holder.view, ((CommentItem) this.holder.items.get(this.position)).id);
        WeShopCommentListView.setReplyCommentId(this.holder.view, ((CommentItem) this.holder.items.get(this.position)).commentId);
    }
}
