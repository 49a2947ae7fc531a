package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.component.LayoutImageView;

/**
 * Views of a comment row on the item page; the adapter argument is not kept.
 */
final class CommentViewHolder2 {
    ImageView avatar, userLevel, replyButton;
    TextView userName, time, content, likeButton;
    LayoutImageView images;

    CommentViewHolder2(CommentListAdapter2 adapter) {
    }
}
