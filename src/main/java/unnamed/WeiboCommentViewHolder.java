package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** Child views of a comment row of WeiboCommentAdapter. */
final class WeiboCommentViewHolder {
    ImageView avatar;
    TextView nameView, contentView;

    WeiboCommentViewHolder(WeiboCommentAdapter adapter) {
    }
}
