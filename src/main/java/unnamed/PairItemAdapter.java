/*
 * Adapter that shows each ItemPair as two product cards, each with a square image, a name, a price
 * and a click listener. The image size is half of the screen width minus 15dip. That size serves
 * as the image height, the scaled URL width and the load target. Clicks run the product's action
 * and set the profile-reload flag.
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
import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

import java.util.ArrayList;

public final class PairItemAdapter extends BaseAdapter {
    /**
     * The constructor replaces this default with the caller's list, which is then shared rather
     * than copied.
     */
    ArrayList items = new ArrayList();
    BaseActivity activity;
    final WeShopPersonalCenterView centerView;
    private LayoutInflater inflater;

    public PairItemAdapter(WeShopPersonalCenterView centerView, BaseActivity c, ArrayList items) {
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
        return position;
    }


    public final View getView(int position, View convertView, ViewGroup parent) {
        PairViewHolder holder;
        View view;
        final ProductInfo leftProduct = ((ItemPair)this.items.get(position)).left;
        final ProductInfo rightProduct = ((ItemPair)this.items.get(position)).right;
        // Views are looked up only on first inflation; recycled rows read the holder from their
        // tag.
        if (convertView == null) {
            holder = new PairViewHolder(this.centerView);
            view = this.inflater.inflate(2130903145, null);
            holder.leftPanel = ((LinearLayout)view.findViewById(2131296617));
            holder.leftImage = ((ImageView)view.findViewById(2131296618));
            holder.leftTitle = ((TextView)view.findViewById(2131296619));
            holder.leftPrice = ((TextView)view.findViewById(2131296620));
            holder.rightPanel = ((LinearLayout)view.findViewById(2131296621));
            holder.rightImage = ((ImageView)view.findViewById(2131296622));
            holder.rightTitle = ((TextView)view.findViewById(2131296623));
            holder.rightPrice = ((TextView)view.findViewById(2131296624));

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (PairViewHolder)convertView.getTag();
        }

        if (leftProduct == null) {
            return null;
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.leftImage.getLayoutParams();
        // Example: a 1080px screen with 15dip = 45px gives (1080 - 45) / 2 = 517px, so each image
        // is 517px tall and loaded at that size.
        layoutParams.height = ((WeShopPersonalCenterView.getScreenWidth(this.centerView) - DensityUtil.dipToPx(this.activity, 15.0F)) / 2);
        holder.leftImage.setLayoutParams(layoutParams);

        // Only the first URL is read, so each product must have at least one image URL.
        this.activity.imageLoader.display(this.activity,
                ApiClient.getScaledImageUrl(this.activity, leftProduct.imageUrls.get(0), (WeShopPersonalCenterView.getScreenWidth(this.centerView) - DensityUtil.dipToPx(this.activity, 15.0F)) / 2),
                holder.leftImage,
                (WeShopPersonalCenterView.getScreenWidth(this.centerView) - DensityUtil.dipToPx(this.activity, 15.0F)) / 2,
                (WeShopPersonalCenterView.getScreenWidth(this.centerView) - DensityUtil.dipToPx(this.activity, 15.0F)) / 2,
                null,
                0);

        holder.leftTitle.setText(leftProduct.name);
        holder.leftPrice.setText(leftProduct.price.format());

        // A fresh listener on each bind ties the click to the product now shown in this recycled
        // row.
        holder.leftPanel.setOnClickListener(new LeftItemClickListener(this, leftProduct));

        if (rightProduct == null) {
            // INVISIBLE keeps the right card's space, so the left card stays at half width.
            holder.rightPanel.setVisibility(View.INVISIBLE);

            return view;
        }
        // Made visible again because a recycled row may have had its right card hidden.
        holder.rightPanel.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams rightLayoutParams = (LinearLayout.LayoutParams)holder.rightImage.getLayoutParams();
        rightLayoutParams.height = ((WeShopPersonalCenterView.getScreenWidth(this.centerView) - DensityUtil.dipToPx(this.activity, 15.0F)) / 2);
        holder.rightImage.setLayoutParams(rightLayoutParams);

        this.activity.imageLoader.display(this.activity,
                ApiClient.getScaledImageUrl(this.activity, rightProduct.imageUrls.get(0), (WeShopPersonalCenterView.getScreenWidth(this.centerView) - DensityUtil.dipToPx(this.activity, 15.0F)) / 2),
                holder.rightImage,
                (WeShopPersonalCenterView.getScreenWidth(this.centerView) - DensityUtil.dipToPx(this.activity, 15.0F)) / 2,
                (WeShopPersonalCenterView.getScreenWidth(this.centerView) - DensityUtil.dipToPx(this.activity, 15.0F)) / 2,
                null,
                0);

        holder.rightTitle.setText(rightProduct.name);
        holder.rightPrice.setText(rightProduct.price.format());

        holder.rightPanel.setOnClickListener(new RightItemClickListener(this, rightProduct));

        return view;
    }
}
