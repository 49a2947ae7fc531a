/*
 * Plain holder of view references for one friend dynamic row: an avatar, seven text views, five
 * image views and one layout. Its fields are package-private, and the constructor ignores its view
 * argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.component.RoundImageView;
import cn.ralrotra.client753520.view.WeShopFriendDynamicView;

public final class FriendDynamicFullViewHolder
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
  ImageView fourthImageView;
  ImageView fifthImageView;
  TextView fifthTextView;
  TextView sixthTextView;
  TextView seventhTextView;

  FriendDynamicFullViewHolder(WeShopFriendDynamicView paramWeShopFriendDynamicView)
  {
  }
}
