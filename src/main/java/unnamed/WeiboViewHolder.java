package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Child views of a status row of WeiboListAdapter, with the forwarded post's block. */
final class WeiboViewHolder {
    ImageView avatar, picture, retweetPicture;
    TextView title, subtitle, content, repostCount, commentCount, retweetUser, retweetText;
    RelativeLayout retweetLayout;
}
