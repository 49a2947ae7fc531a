/*
 * Holds the views of one comment row so they are found once per row. It has no logic, and its
 * constructor ignores the view it receives. ApproveSuccessRunnable writes the approve count into
 * extraTextView.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.component.LayoutImageView;
import cn.ralrotra.client753520.view.WeShopCommentListView;

public final class CommentViewHolder {
    ImageView avatarView;
    ImageView badgeView;
    ImageView replyButton;
    LayoutImageView imagesView;
    TextView nameView;
    TextView deleteView;
    TextView dateView;
    TextView contentView;
    TextView extraTextView;
    LinearLayout extraLayout;

    CommentViewHolder(WeShopCommentListView weShopCommentListView) {
    }
}
