/*
 * When a comment's avatar is tapped, launches action type 200009 for the page's activity with the
 * commenter's id as hpUid.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 用户配置信息观察者
 */
final class UserProfileClickListener implements View.OnClickListener {

    /**
     * 父组件
     */
    private CommentListAdapter2 adapter;
    /**
     * 评论
     */
    private CommentItem item;

    /**
     * 用户配置信息
     * 
     * @param adapter
     *            父组件
     * @param item
     *            评论
     */
    UserProfileClickListener(CommentListAdapter2 adapter, CommentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // An id of zero or below launches nothing, so the avatar does nothing on tap.
        if (item.userId > 0L) {
            ActionItem actionItem = new ActionItem();
            actionItem.actionType = 200009;
            // The parameter starts with '&': user 42 gives &hpUid=42, unlike the '?'-prefixed
            // parameter of the buy-now action.
            actionItem.actionParam = "&hpUid=" + item.userId;
            ActionLauncher.launch(WeShopDetailPageView.getActivity(adapter.page),
                    actionItem, null);
        }

    }
}
