/*
 * Plain holder of view references for one friend dynamic row: an avatar, four text views, three
 * image views and two layouts. The constructor ignores its argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.component.RoundImageView;
import cn.ralrotra.client753520.view.WeShopFriendDynamicView;

public final class FriendDynamicSimpleViewHolder
{
  RoundImageView avatarView;
  TextView firstTextView;
  TextView secondTextView;
  TextView thirdTextView;
  TextView fourthTextView;
  LinearLayout firstLayout;
  ImageView firstImageView;
  ImageView secondImageView;
  ImageView thirdImageView;
  LinearLayout secondLayout;

  FriendDynamicSimpleViewHolder(WeShopFriendDynamicView paramWeShopFriendDynamicView)
  {
  }
}
