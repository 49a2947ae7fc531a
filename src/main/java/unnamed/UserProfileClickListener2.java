/*
 * Opens a commenter's profile through ActionLauncher when clicked. It builds an ActionItem that
 * carries the user id as a parameter.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class UserProfileClickListener2 implements View.OnClickListener {
    private CommentListAdapter holder;
    private CommentItem item;

    UserProfileClickListener2(CommentListAdapter holder, CommentItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Entries without a positive user id are ignored. Clicks are also ignored while the page's
        // own action type is 222.
        if (this.item.userId > 0 && WeShopCommentListView.getPageAction(this.holder.view).actionType != 222) {
            ActionItem action = new ActionItem();
            action.actionType = 200009;
            // For userId 42 the params become "&hpUid=42".
            action.actionParam = "&hpUid=" + this.item.userId;
            ActionLauncher.runAction(this.holder.activity, action, null);
        }
    }
}
