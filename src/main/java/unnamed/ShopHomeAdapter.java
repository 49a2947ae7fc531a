/*
 * Supplies rows of ShopHomeItem to a list, each row showing two products side by side from
 * store_list_two_items. getView sizes both image boxes from the screen width and loads thumbnails
 * through the activity's image loader. It then sets the title and formatted price and attaches a
 * click listener per product. setItems only swaps the list reference and sends no change
 * notification.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopShopHomeView;

import java.util.ArrayList;

public final class ShopHomeAdapter extends BaseAdapter {
	/**
	 * Supplies the context, density conversions and image loader used while binding.
	 */
	BaseActivity activity;
	private LayoutInflater inflater;
	private ArrayList items = new ArrayList();
	private WeShopShopHomeView view;

	public ShopHomeAdapter(WeShopShopHomeView shophomeview,
			BaseActivity baseactivity, ArrayList arraylist) {
		super();
		view = shophomeview;
		activity = baseactivity;
		items = arraylist;
		inflater = LayoutInflater.from(activity);
	}

	public final void setItems(ArrayList arraylist) {
		items = arraylist;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public final long getItemId(int i) {
		return (long) i;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View holder2 = convertView;
		ShopHomeViewHolder holder;
		// Both products are read before binding; the right one may be null independently of the
		// left.
		ProductInfo product = ((ShopHomeItem) items.get(position)).left;
		ProductInfo product1 = ((ShopHomeItem) items.get(position)).right;
		if (convertView == null) {
			holder = new ShopHomeViewHolder(view);
			holder2 = inflater.inflate(R.layout.store_list_two_items, null);
			holder.leftContainer = (LinearLayout) holder2
					.findViewById(R.id.container_left);
			holder.leftImage = (ImageView) holder2.findViewById(R.id.left_img);
			holder.leftTitle = (TextView) holder2
					.findViewById(R.id.left_content);
			holder.leftPrice = (TextView) holder2
					.findViewById(R.id.left_price_now);
			holder.leftImageHolder = (RelativeLayout) holder2
					.findViewById(R.id.left_img_holder);
			holder.rightImageHolder = (RelativeLayout) holder2
					.findViewById(R.id.right_img_holder);
			holder.rightContainer = (LinearLayout) holder2
					.findViewById(R.id.container_right);
			holder.rightImage = (ImageView) holder2
					.findViewById(R.id.right_img);
			holder.rightTitle = (TextView) holder2
					.findViewById(R.id.right_content);
			holder.rightPrice = (TextView) holder2
					.findViewById(R.id.right_price_now);
			holder2.setTag(holder);
		} else {
			holder = (ShopHomeViewHolder) convertView.getTag();
		}
		if (product == null) {
			holder2 = null;
		} else {
			android.widget.RelativeLayout.LayoutParams layoutparams = (android.widget.RelativeLayout.LayoutParams) holder.leftImage
					.getLayoutParams();
			android.widget.LinearLayout.LayoutParams layoutparams1 = (android.widget.LinearLayout.LayoutParams) holder.leftImageHolder
					.getLayoutParams();
			// The box height is half the screen width after removing 30dp, e.g. a 1080px screen
			// where 30dp is 90px gives (1080 - 90) / 2 = 495px.
			int i1 = (WeShopShopHomeView.getScreenWidth(view) - DensityUtil.dipToPx(
					activity, 30F)) / 2;
			layoutparams.height = i1;
			layoutparams1.height = i1;
			holder.leftImageHolder.setLayoutParams(layoutparams1);
			holder.leftImage.setLayoutParams(layoutparams);
			// The thumbnail is requested a little larger, at half the width minus only 15dp, e.g.
			// (1080 - 45) / 2 = 517px, and is shown in the 495px box.
			int j1 = (WeShopShopHomeView.getScreenWidth(view) - DensityUtil.dipToPx(
					activity, 15F)) / 2;
			// Only the first image is used, so every product must have at least one entry in
			// images.
			activity.imageLoader.display(activity,
					ApiClient.getThumbUrl(activity, (String) product.images.get(0), j1),
					holder.leftImage, j1, j1, null, 0);
			holder.leftTitle.setText(product.name);
			holder.leftPrice.setText(product.price.format());
			holder.leftContainer
					.setOnClickListener(new LeftProductClickListener(this, product));
			if (product1 == null) {
				// INVISIBLE keeps the right slot's space, so a row with one product still lays out
				// its left half the same way.
				holder.rightContainer.setVisibility(View.INVISIBLE);

			} else {
				holder.rightContainer.setVisibility(View.VISIBLE);
				android.widget.RelativeLayout.LayoutParams rightImageParams = (android.widget.RelativeLayout.LayoutParams) holder.rightImage
						.getLayoutParams();
				android.widget.LinearLayout.LayoutParams rightHolderParams = (android.widget.LinearLayout.LayoutParams) holder.rightImageHolder
						.getLayoutParams();
				// The same sizing as the left side, so both halves of a row match.
				int k1 = (WeShopShopHomeView.getScreenWidth(view) - DensityUtil
						.dipToPx(activity, 30F)) / 2;
				rightImageParams.height = k1;
				rightHolderParams.height = k1;
				holder.rightImageHolder.setLayoutParams(rightHolderParams);
				holder.rightImage.setLayoutParams(rightImageParams);
				int l1 = (WeShopShopHomeView.getScreenWidth(view) - DensityUtil.dipToPx(
						activity, 15F)) / 2;
				activity.imageLoader.display(activity,
						ApiClient.getThumbUrl(activity, (String) product1.images.get(0), l1),
						holder.rightImage, l1, l1, null, 0);
				holder.rightTitle.setText(product1.name);
				holder.rightPrice.setText(product1.price.format());
				holder.rightContainer.setOnClickListener(new RightProductClickListener(
						this, product1));
			}
		}
		return holder2;
	}
}
