/*
 * Plain holder of view references for one friend dynamic row: an avatar, five text views, two
 * layouts and one image view. The constructor ignores its argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.component.RoundImageView;
import cn.ralrotra.client753520.view.WeShopFriendDynamicView;

public final class FriendDynamicNoticeViewHolder
{
  RoundImageView avatarView;
  TextView firstTextView;
  TextView secondTextView;
  TextView thirdTextView;
  TextView fourthTextView;
  LinearLayout firstLayout;
  LinearLayout secondLayout;
  ImageView firstImageView;
  TextView fifthTextView;

  FriendDynamicNoticeViewHolder(WeShopFriendDynamicView paramWeShopFriendDynamicView)
  {
  }
}
