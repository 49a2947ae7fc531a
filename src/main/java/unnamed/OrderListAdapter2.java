/*
 * Adapter that turns a list of CouponItem entries into two row layouts. Type 4 rows show an
 * avatar, author, description, text, an optional badge and a photo strip. Type 3 rows show the
 * same header plus one image. Each row is inflated once and keeps its child views in a holder
 * stored as the view tag. Clicks run the item's action and set the profile-reload flag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.LayoutImageView;
import cn.ralrotra.client753520.component.RoundImageView;
import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

import java.util.ArrayList;
import java.util.List;

public final class OrderListAdapter2 extends BaseAdapter {
    /**
     * The constructor replaces this default with the caller's list, so the adapter and the caller
     * share one list. Changes to it appear after notifyDataSetChanged.
     */
    ArrayList items = new ArrayList();
    /**
     * Used for inflating rows, loading images and running item actions from the click listeners.
     */
    BaseActivity activity;
    private LayoutInflater inflater;
    final WeShopPersonalCenterView centerView;

    public OrderListAdapter2(WeShopPersonalCenterView centerView, BaseActivity c, ArrayList items) {
        this.centerView = centerView;
        this.activity = c;
        this.items = items;
        this.inflater = LayoutInflater.from(this.activity);
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when entries before it are added
        // or removed.
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        CouponItem item = (CouponItem)this.items.get(position);
        if (item == null)
            return null;
        // Only types 4 and 3 are bound; any other type returns convertView as it was passed in.
        switch (item.type) {
            case 4:
                MediaViewHolder holder;
                // A recycled row reuses the holder in its tag, so findViewById runs only when a
                // row is first inflated.
                if ((convertView == null) || (!(convertView.getTag() instanceof MediaViewHolder))) {
                    holder = new MediaViewHolder(this.centerView);
                    convertView = this.inflater.inflate(2130903048, null);
                    holder.avatar = ((RoundImageView)convertView.findViewById(2131296354));
                    holder.nameText = ((TextView)convertView.findViewById(2131296440));
                    holder.titleText = ((TextView)convertView.findViewById(2131296290));
                    holder.subtitleText = ((TextView)convertView.findViewById(2131296289));
                    holder.priceText = ((TextView)convertView.findViewById(2131296293));
                    holder.divider = convertView.findViewById(2131296441);
                    holder.clickArea = ((LinearLayout)convertView.findViewById(2131296292));
                    convertView.findViewById(2131296288);
                    holder.badge = ((ImageView)convertView.findViewById(2131296291));
                    holder.photos = ((LayoutImageView)convertView.findViewById(2131296294));

                    convertView.setTag(holder);
                } else {
                    holder = (MediaViewHolder)convertView.getTag();
                }
                // The divider and name line are hidden on every bind, recycled
                // rows included.
                holder.divider.setVisibility(View.GONE);
                holder.nameText.setVisibility(View.GONE);

                // The avatar is requested at 50dip, used both as the scaled URL width and as the
                // target width and height. A null or empty URL clears the avatar.
                if ((item.author.avatarUrl != null) && (!item.author.avatarUrl.equals(""))) {
                    this.activity.imageLoader.display(this.activity, ApiClient.getScaledImageUrl(this.activity, item.author.avatarUrl, DensityUtil.dipToPx(this.activity, 50.0F)), holder.avatar, DensityUtil.dipToPx(this.activity, 50.0F), DensityUtil.dipToPx(this.activity, 50.0F), null, 0);
                } else {
                    holder.avatar.setImageDrawable(null);
                }

                // The nickname and description are written when non-empty; otherwise those views
                // are cleared.
                if ((item.author.nickname != null) && (!item.author.nickname.equals(""))) {
                    holder.titleText.setText(item.author.nickname);
                } else {
                    holder.titleText.setText("");
                }

                if ((item.description != null) && (!item.description.equals(""))) {
                    holder.subtitleText.setText(item.description);
                } else {
                    holder.subtitleText.setText("");
                }

                // The text post's text goes into the view held as priceText.
                holder.priceText.setText(item.textPost.text);

                // The badge is set both ways because a recycled row may carry the previous item's
                // visibility.
                if (item.textPost.showBadge) {
                    holder.badge.setVisibility(View.VISIBLE);
                }
                else {
                    holder.badge.setVisibility(View.GONE);
                }
                // A new listener is attached on every bind, so a click acts on the item now shown
                // in this row.
                holder.clickArea.setOnClickListener(new ItemActionClickListener2(this, item));

                // Each URL is wrapped in a PhotoItem for the strip. A null list hides the strip,
                // while an empty list shows it with no photos.
                if (item.textPost.imageUrls != null) {
                    holder.photos.setVisibility(View.VISIBLE);
                    List photoList = new ArrayList();

                    for (int i = 0; i < item.textPost.imageUrls.size(); i++) {
                        PhotoItem photoItem = new PhotoItem();
                        photoItem.url = item.textPost.imageUrls.get(i);

                        photoList.add(photoItem);
                    }

                    holder.photos.setImageResource(this.activity, photoList);
                }
                else
                {
                    holder.photos.setVisibility(View.GONE);
                }
                break;
            case 3:
                ItemViewHolder2 holder2;
                if ((convertView == null) || (!(convertView.getTag() instanceof ItemViewHolder2))) {
                    // Type 3 rows use their own layout and holder, built the same way as the type
                    // 4 case above.
                    holder2 = new ItemViewHolder2(this.centerView);
                    convertView = this.inflater.inflate(2130903058, null);

                    holder2.avatar = ((RoundImageView)convertView.findViewById(2131296354));
                    holder2.nameText = ((TextView)convertView.findViewById(2131296440));
                    holder2.titleText = ((TextView)convertView.findViewById(2131296290));
                    holder2.subtitleText = ((TextView)convertView.findViewById(2131296289));
                    holder2.priceText = ((TextView)convertView.findViewById(2131296293));
                    holder2.divider = convertView.findViewById(2131296441);
                    holder2.leftContainer = ((LinearLayout)convertView.findViewById(2131296333));
                    holder2.rightContainer = ((LinearLayout)convertView.findViewById(2131296288));
                    holder2.image = ((ImageView)convertView.findViewById(2131296332));

                    convertView.setTag(holder2);
                } else {
                    holder2 = (ItemViewHolder2)convertView.getTag();
                }

                holder2.divider.setVisibility(View.GONE);
                holder2.nameText.setVisibility(View.GONE);

                // Type 3 rows hide the left container and show only the right one with its image.
                holder2.leftContainer.setVisibility(View.GONE);

                if ((item.author.avatarUrl != null) && (!item.author.avatarUrl.equals(""))) {
                    this.activity.imageLoader.display(this.activity, ApiClient.getScaledImageUrl(this.activity, item.author.avatarUrl, DensityUtil.dipToPx(this.activity, 50.0F)), holder2.avatar, DensityUtil.dipToPx(this.activity, 50.0F), DensityUtil.dipToPx(this.activity, 50.0F), null, 0);
                }

                if ((item.author.nickname != null) && (!item.author.nickname.equals(""))) {
                    holder2.titleText.setText(item.author.nickname);
                }

                if ((item.description != null) && (!item.description.equals(""))) {
                    holder2.subtitleText.setText(item.description);
                }

                // Only the first image URL is loaded, sized to the right container's current width
                // and height.
                if ((item.imagePost.imageUrls != null) && (!item.imagePost.imageUrls.isEmpty())) {
                    this.activity.imageLoader.display(this.activity, ApiClient.getScaledImageUrl(this.activity, item.imagePost.imageUrls.get(0), holder2.rightContainer.getWidth()), holder2.image, holder2.rightContainer.getWidth(), holder2.rightContainer.getHeight(), null, 0);
                }

                // The image post's text goes into the priceText view; empty text leaves it
                // unchanged.
                if ((item.imagePost.text != null) && (!item.imagePost.text.equals(""))) {
                    holder2.priceText.setText(item.imagePost.text);
                }

                // In type 3 rows only the image is clickable, whereas type 4 rows use the whole
                // click area.
                holder2.image.setOnClickListener(new ItemClickListener3(this, item));
        }

        return convertView;
    }
}
