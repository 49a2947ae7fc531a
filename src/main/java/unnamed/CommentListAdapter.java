/*
 * Binds comment entries from a shared list to recycled row views in the comment list view. The
 * list is kept by reference, so code elsewhere that adds to or clears it and then calls
 * notifyDataSetChanged changes what the rows show. Each row's widgets are looked up once and
 * cached in a holder stored as the row's tag, and later binds reuse that holder. For each row,
 * every field is shown or hidden depending on whether it is empty, and click listeners for delete,
 * reply, the extra area and the avatar are attached with the item and its position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.LayoutImageView;
import cn.ralrotra.client753520.view.WeShopCommentListView;

import java.util.ArrayList;

public final class CommentListAdapter extends BaseListAdapter
{
  BaseActivity activity;
  /**
   * The same list handed to the superclass; getCount and getItem read it directly, so they reflect
   * changes made to it elsewhere.
   */
  ArrayList items;
  private LayoutInflater inflater;
  /**
   * Avatar width and height in pixels, computed once from 40 dp so every row requests the same
   * image size.
   */
  private int imageSize;
  /**
   * Owning list view; it is read for the current action item's type and passed to holders and
   * listeners.
   */
  final WeShopCommentListView view;

  public CommentListAdapter(WeShopCommentListView view, BaseActivity activity, ItemListCallback callback, ArrayList items)
  {
    super(activity, callback, items);
    this.view = view;
    this.activity = activity;
    this.inflater = LayoutInflater.from(activity);
    this.items = items;
    this.imageSize = DensityUtil.dipToPx(activity, 40.0F);
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int position) {
    return this.items.get(position);
  }

  @Override
  public final long getItemId(int position) {
    // The position doubles as the id, so an item's id changes when entries are inserted ahead of
    // it.
    return position;
  }

  @Override
  public final View createItemView(int position, View convertView, ViewGroup parent)
  {
    CommentItem item = (CommentItem)this.items.get(position);
    // Rows whose item is null or has no avatar URL are left unbound, and convertView is returned
    // unchanged.
    if ((item != null) && (item.avatarUrl != null)) {
      CommentViewHolder holder;
      // A recycled view without a holder tag is handled like no view at all and a fresh row is
      // inflated, so the cast in the else branch only ever sees a tagged row.
      if ((convertView == null) || (convertView.getTag() == null)) {
        convertView = this.inflater.inflate(2130903168, null);
        holder = new CommentViewHolder(this.view);
        holder.avatarView = ((ImageView)convertView.findViewById(2131296354));
        holder.nameView = ((TextView)convertView.findViewById(2131296290));
        holder.badgeView = ((ImageView)convertView.findViewById(2131296808));
        holder.contentView = ((TextView)convertView.findViewById(2131296355));
        holder.dateView = ((TextView)convertView.findViewById(2131296289));
        holder.replyButton = ((ImageView)convertView.findViewById(2131296455));
        holder.deleteView = ((TextView)convertView.findViewById(2131296809));
        holder.imagesView = ((LayoutImageView)convertView.findViewById(2131296294));
        holder.extraTextView = ((TextView)convertView.findViewById(2131296811));
        holder.extraLayout = ((LinearLayout)convertView.findViewById(2131296810));
        convertView.setTag(holder);
      }
      else {
        holder = (CommentViewHolder)convertView.getTag();
      }
      // Type 222 shows the extra area with a label followed by the item's extra value and hides
      // reply; any other type shows reply and hides the extra area. Both branches set both views,
      // because a recycled row may still be in the other state.
      if (WeShopCommentListView.getActionItem(this.view).actionType == 222) {
        holder.extraLayout.setVisibility(View.VISIBLE);
        holder.replyButton.setVisibility(View.GONE);
        holder.extraTextView.setText(this.activity.getResources().getString(2131165649) + " " + item.extraValue);
      }
      else {
        holder.replyButton.setVisibility(View.VISIBLE);
        holder.extraLayout.setVisibility(View.GONE);
      }

      // A null or empty image list hides the image strip; otherwise the images are handed to it
      // with the activity.
      if ((item.images == null) || (item.images.size() <= 0)) {
        holder.imagesView.setVisibility(View.GONE);
      }
      else {
        holder.imagesView.setVisibility(View.VISIBLE);
        holder.imagesView.setImageResource(this.activity, item.images);
      }

      // An empty avatar URL hides the avatar; otherwise the image is requested at imageSize by
      // imageSize, with the activity's default image as the placeholder.
      if (!item.avatarUrl.equals("")) {
        holder.avatarView.setVisibility(View.VISIBLE);
        this.activity.imageLoader.display(this.activity, ApiClient.buildImageUrl(this.activity, item.avatarUrl, this.imageSize, this.imageSize), holder.avatarView, this.activity.defaultImage, this.imageSize, this.imageSize, null, 0);
      }
      else {
        holder.avatarView.setVisibility(View.GONE);
      }

      if (!item.userName.equals("")) {
        holder.nameView.setVisibility(View.VISIBLE);
        holder.nameView.setText(item.userName);
      }
      else {
        holder.nameView.setVisibility(View.GONE);
      }

      // Badge type 0 hides the badge, type 1 picks one drawable, and any other nonzero value picks
      // the second.
      if (item.badgeType != 0) {
        holder.badgeView.setVisibility(View.VISIBLE);

        if (item.badgeType == 1)
          holder.badgeView.setImageResource(2130837725);
        else {
          holder.badgeView.setImageResource(2130837670);
        }
      }
      else {
        holder.badgeView.setVisibility(View.GONE);
      }

      if (!item.content.equals("")) {
        holder.contentView.setVisibility(View.VISIBLE);
        holder.contentView.setText(item.content);
      }
      else {
        holder.contentView.setVisibility(View.GONE);
      }

      if (!item.date.equals("")) {
        holder.dateView.setVisibility(View.VISIBLE);
        holder.dateView.setText(item.date);
      }
      else {
        holder.dateView.setVisibility(View.GONE);
      }

      // Only deletable items get a delete listener, and it receives the position this row was
      // bound at.
      if (item.deletable) {
        holder.deleteView.setVisibility(View.VISIBLE);
        holder.deleteView.setOnClickListener(new CommentDeleteClickListener(this, item, position));
      }
      else {
        holder.deleteView.setVisibility(View.GONE);
      }
      // These listeners are replaced on every bind, so a recycled row never acts on the item it
      // showed before.
      holder.replyButton.setOnClickListener(new ReplyClickListener(this, item, position));
      holder.extraLayout.setOnClickListener(new ApproveClickListener(this, item, holder));
      holder.avatarView.setOnClickListener(new UserProfileClickListener2(this, item));
    }
    return convertView;
  }
}
