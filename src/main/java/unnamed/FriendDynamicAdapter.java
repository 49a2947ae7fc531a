/*
 * Binds the DynamicItem entries in items to rows of WeShopFriendDynamicView's list. getView builds
 * or recycles a row, fills in its name, time and text, and hands the avatar and up to three
 * pictures to the activity's image loader, with pixel sizes worked out on each call. Rows are
 * identified by their position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.RoundImageView;
import cn.ralrotra.client753520.view.WeShopFriendDynamicView;

import java.util.ArrayList;

/**
 * Rows of the friend-dynamics list: the author's avatar, name and time, the text, and up to three
 * pictures, each one column of the view's three-column row wide.
 */
public final class FriendDynamicAdapter extends BaseAdapter {
    private final WeShopFriendDynamicView view;
    private final BaseActivity activity;
    /** Replaced by the page runnables when a page arrives. */
    ArrayList items;

    public FriendDynamicAdapter(WeShopFriendDynamicView view, BaseActivity activity, ArrayList items) {
        this.view = view;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FriendDynamicSimpleViewHolder holder;
        // Only a new row is inflated and searched for its child views; the holder kept in its tag
        // lets recycled rows skip those lookups.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.weshop_dynamic_item, null);
            holder = new FriendDynamicSimpleViewHolder(view);
            holder.avatarView = (RoundImageView) convertView.findViewById(R.id.weshop_dynamic_item_avatar);
            holder.firstTextView = (TextView) convertView.findViewById(R.id.weshop_dynamic_item_name);
            holder.secondTextView = (TextView) convertView.findViewById(R.id.weshop_dynamic_item_time);
            holder.thirdTextView = (TextView) convertView.findViewById(R.id.weshop_dynamic_item_body);
            holder.firstLayout = (LinearLayout) convertView.findViewById(R.id.weshop_dynamic_item_images);
            holder.firstImageView = (ImageView) convertView.findViewById(R.id.weshop_dynamic_item_image1);
            holder.secondImageView = (ImageView) convertView.findViewById(R.id.weshop_dynamic_item_image2);
            holder.thirdImageView = (ImageView) convertView.findViewById(R.id.weshop_dynamic_item_image3);
            convertView.setTag(holder);
        } else {
            holder = (FriendDynamicSimpleViewHolder) convertView.getTag();
        }
        // Each element must be a DynamicItem, since the raw list is cast for every row.
        DynamicItem item = (DynamicItem) items.get(position);
        // The avatar is loaded at the pixel size DensityUtil gives for 40 dp, and each picture as
        // a square of the view's item width.
        int avatar = DensityUtil.dipToPx(activity, 40f), width = WeShopFriendDynamicView.getItemWidth(view);
        activity.imageLoader.display(activity, ApiClient.getImageUrl(activity, item.user.avatarUrl, avatar, avatar),
                holder.avatarView, activity.defaultImage, avatar, avatar, null, 0);
        holder.firstTextView.setText(item.user.nickname);
        holder.secondTextView.setText(item.time);
        holder.thirdTextView.setText(item.content.body);
        ArrayList<String> urls = item.content.imageUrls;
        // A text-only entry hides the whole picture row so that it takes no space.
        holder.firstLayout.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
        ImageView[] images = {holder.firstImageView, holder.secondImageView, holder.thirdImageView};
        // All three slots get a visibility on every bind, so a recycled row that showed three
        // pictures hides the extras: with two URLs, slots 0 and 1 show and slot 2 goes GONE. URLs
        // past the third are never shown.
        for (int i = 0; i < images.length; i++) {
            images[i].setVisibility(i < urls.size() ? View.VISIBLE : View.GONE);
            if (i < urls.size()) {
                // Setting both sides of the layout params to the item width keeps each picture
                // square before the image is requested at that size.
                images[i].getLayoutParams().width = images[i].getLayoutParams().height = width;
                activity.imageLoader.display(activity, ApiClient.getImageUrl(activity, urls.get(i), width, width),
                        images[i], activity.defaultImage, width, width, null, 0);
            }
        }
        return convertView;
    }
}
