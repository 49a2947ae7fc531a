/*
 * Plain holder of view references for one friend dynamic row: an avatar, four text views, two
 * layouts, one image view and a LayoutImageView. The constructor ignores its argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.component.LayoutImageView;
import cn.ralrotra.client753520.component.RoundImageView;
import cn.ralrotra.client753520.view.WeShopFriendDynamicView;

public final class FriendDynamicImagesViewHolder
{
  RoundImageView avatarView;
  TextView firstTextView;
  TextView secondTextView;
  TextView thirdTextView;
  TextView fourthTextView;
  LinearLayout firstLayout;
  LinearLayout secondLayout;
  ImageView firstImageView;
  LayoutImageView layoutImageView;

  FriendDynamicImagesViewHolder(WeShopFriendDynamicView paramWeShopFriendDynamicView)
  {
  }
}
