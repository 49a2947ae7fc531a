/*
 * Binds CommentItem objects to rows of the page's comment list, reusing row views through a
 * CommentViewHolder2 kept in each row's tag. Each bind hides empty fields, loads the avatar
 * thumbnail and picks a level badge. It also attaches new like, reply and avatar listeners that
 * carry the item and its position. The items list is shared with those listeners:
 * RemoveItemAnimationListener removes entries from it directly and then refreshes the page's
 * comment adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.LayoutImageView;
import cn.ralrotra.client753520.view.WeShopDetailPageView;

import java.util.ArrayList;

public final class CommentListAdapter2 extends BaseAdapter {

    /**
     * Package-visible so the row listeners can reach the page through adapter.page.
     */
    final WeShopDetailPageView page;
    /**
     * Assigned by reference in the constructor, so removals made through this field are what the
     * next getCount and getView see.
     */
    ArrayList<CommentItem> items;
    /**
     * Computed once in the constructor from 40.0 via DensityUtil.dipToPx, and used as both width
     * and height of the avatar thumbnail.
     */
    private int avatarSize;
    private LayoutInflater inflater;

    public CommentListAdapter2(WeShopDetailPageView view,
            ArrayList<CommentItem> items) {
        page = view;
        inflater = LayoutInflater.from(WeShopDetailPageView.getActivity(page));
        this.items = items;
        avatarSize = DensityUtil.dipToPx(WeShopDetailPageView.getActivity(view), 40.0F);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids shift when an earlier item is removed.
        return position;
    }

    @Override
    public final View getView(final int position, View convertView,
            ViewGroup parent) {
        CommentItem item = items.get(position);
        // A null entry is not bound, and convertView is returned exactly as it was passed in.
        if (item != null) {
            CommentViewHolder2 holder;
            // Only new rows are inflated and have their child views looked up; recycled rows get
            // their holder back from the tag, which avoids repeated findViewById calls.
            if (convertView == null) {
                // Inflating with a null parent means the row root's layout parameters are not
                // resolved against the list.
                convertView = inflater.inflate(R.layout.comment_item, null);
                holder = new CommentViewHolder2(this);
                holder.avatar =
                    (ImageView) convertView.findViewById(R.id.avataruser);
                holder.userName =
                    (TextView) convertView.findViewById(R.id.txt_username);
                holder.userLevel =
                    (ImageView) convertView.findViewById(R.id.imge_userlevel);
                holder.time =
                    (TextView) convertView.findViewById(R.id.icmd_plstime);
                holder.content =
                    (TextView) convertView.findViewById(R.id.icmd_g);
                holder.replyButton =
                    (ImageView) convertView.findViewById(R.id.iv_replyat);
                holder.likeButton =
                    (TextView) convertView.findViewById(R.id.iv_like);
                holder.images =
                    (LayoutImageView) convertView
                        .findViewById(R.id.comment_img);
                convertView.setTag(holder);
            }
            else {
                holder = (CommentViewHolder2) convertView.getTag();
            }
            // Each field sets its visibility on both branches, because a recycled row may still
            // carry the state of the item it showed before.
            if (item.images == null || item.images.size() <= 0) {
                holder.images.setVisibility(View.GONE);
            }
            else {
                holder.images.setVisibility(View.VISIBLE);
                holder.images.setImageResource(WeShopDetailPageView.getActivity(page), item.images);
            }
            // equals("") throws on a null avatarUrl, so the item's string fields must be non-null.
            if (!item.avatarUrl.equals("")) {
                holder.avatar.setVisibility(View.VISIBLE);
                // The thumbnail is requested and displayed at avatarSize by avatarSize, with the
                // activity's defaultImage passed as the default image.
                WeShopDetailPageView.getActivity(page).imageLoader.display(
                        WeShopDetailPageView.getActivity(page),
                        ApiClient.getThumbnailUrl(WeShopDetailPageView.getActivity(page), item.avatarUrl,
                                avatarSize, avatarSize), holder.avatar,
                                WeShopDetailPageView.getActivity(page).defaultImage, avatarSize, avatarSize,
                                null, 0);
            }
            else {
                holder.avatar.setVisibility(View.GONE);
            }
            if (!item.userName.equals("")) {
                holder.userName.setVisibility(View.VISIBLE);
                holder.userName.setText(item.userName);
            }
            else {
                holder.userName.setVisibility(View.GONE);
            }
            // Level 0 hides the badge, level 1 shows the recommend icon, and any other value,
            // negatives included, shows the expert icon.
            if (item.userLevel != 0) {
                holder.userLevel.setVisibility(View.VISIBLE);
                if (item.userLevel == 1) {
                    holder.userLevel.setImageResource(R.drawable.usericon_recommend);
                }
                else {
                    holder.userLevel.setImageResource(R.drawable.usericon_expert);
                }
            }
            else {
                holder.userLevel.setVisibility(View.GONE);
            }
            if (!item.time.equals("")) {
                holder.time.setVisibility(View.VISIBLE);
                holder.time.setText(item.time);
            }
            else {
                holder.time.setVisibility(View.GONE);
            }
            if (!item.content.equals("")) {
                holder.content.setVisibility(View.VISIBLE);
                holder.content.setText(item.content);
            }
            else {
                holder.content.setVisibility(View.GONE);
            }
            // The like button is shown only for items already liked, but its click listener is
            // attached in both cases.
            if (item.liked) {
                holder.likeButton.setVisibility(View.VISIBLE);
            }
            else {
                holder.likeButton.setVisibility(View.GONE);
            }
            // Listeners are recreated on every bind so they refer to the item and position now in
            // this row, not to the row's earlier use.
            holder.likeButton.setOnClickListener(new ToggleLikeClickListener(this, item,
                    position));
            holder.replyButton.setOnClickListener(new ReplyAtClickListener(this, item,
                    position));
            holder.avatar.setOnClickListener(new UserProfileClickListener(this, item));
        }
        return convertView;
    }
}
