/*
 * Prepares the page's comment input for a reply. It resets the input background, focuses it and
 * fills it with an @name: prefix. It then puts the cursor after that prefix, opens the soft
 * keyboard and records the reply target and comment ids on the page.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 回复@
 */
final class ReplyAtClickListener implements View.OnClickListener {

    /**
     * 父组件
     */
    private CommentListAdapter2 adapter;
    /**
     * 评论
     */
    private CommentItem item;
    /**
     * 位置
     */
    private int position;

    /**
     * 构造方法
     * 
     * @param adapter
     *            评论列表
     * @param item
     *            评论
     * @param position
     *            位置
     */
    ReplyAtClickListener(CommentListAdapter2 adapter, CommentItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        WeShopDetailPageView.getCommentInput(adapter.page).setBackgroundResource(
                R.drawable.shape_edittext_default);
        WeShopDetailPageView.getCommentInput(adapter.page).requestFocus();
        WeShopDetailPageView.setReplyPrefix(adapter.page, "@" + item.userName
                + ":");
        WeShopDetailPageView.getCommentInput(adapter.page).setText(
                WeShopDetailPageView.getReplyPrefix(adapter.page));
        // The cursor goes after '@', the name and ':', hence length + 2: for user "abc" the text
        // @abc: has length 5, and the cursor lands at 5.
        WeShopDetailPageView.getCommentInput(adapter.page).setSelection(
                item.userName.length() + 2);

        InputMethodManager inputManager =
                (InputMethodManager) WeShopDetailPageView.getCommentInput(adapter.page)
                        .getContext()
                        .getSystemService(
                                Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(WeShopDetailPageView.getCommentInput(adapter.page), 0);

        // The ids come from the list entry at the stored position, while the name came from item;
        // the two match only while the list is unchanged since the row was bound.
        WeShopDetailPageView.setReplyToId(adapter.page, adapter.items
                .get(position).replyToId);
        WeShopDetailPageView.setReplyCommentId(adapter.page,
                adapter.items.get(position).commentId);

    }
}
