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
		return i;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ShopHomeViewHolder holder;
		// Both products are read before binding; the right one may be null independently of the
		// left.
		ProductInfo left = ((ShopHomeItem) items.get(position)).left;
		ProductInfo right = ((ShopHomeItem) items.get(position)).right;
		if (convertView == null) {
			holder = new ShopHomeViewHolder(view);
			row = inflater.inflate(R.layout.store_list_two_items, null);
			holder.leftContainer = (LinearLayout) row
					.findViewById(R.id.container_left);
			holder.leftImage = (ImageView) row.findViewById(R.id.left_img);
			holder.leftTitle = (TextView) row
					.findViewById(R.id.left_content);
			holder.leftPrice = (TextView) row
					.findViewById(R.id.left_price_now);
			holder.leftImageHolder = (RelativeLayout) row
					.findViewById(R.id.left_img_holder);
			holder.rightImageHolder = (RelativeLayout) row
					.findViewById(R.id.right_img_holder);
			holder.rightContainer = (LinearLayout) row
					.findViewById(R.id.container_right);
			holder.rightImage = (ImageView) row
					.findViewById(R.id.right_img);
			holder.rightTitle = (TextView) row
					.findViewById(R.id.right_content);
			holder.rightPrice = (TextView) row
					.findViewById(R.id.right_price_now);
			row.setTag(holder);
		} else {
			holder = (ShopHomeViewHolder) convertView.getTag();
		}
		if (left == null) {
			row = null;
		} else {
			android.widget.RelativeLayout.LayoutParams leftImageParams = (android.widget.RelativeLayout.LayoutParams) holder.leftImage
					.getLayoutParams();
			android.widget.LinearLayout.LayoutParams leftHolderParams = (android.widget.LinearLayout.LayoutParams) holder.leftImageHolder
					.getLayoutParams();
			// The box height is half the screen width after removing 30dp, e.g. a 1080px screen
			// where 30dp is 90px gives (1080 - 90) / 2 = 495px.
			int leftBoxSize = (WeShopShopHomeView.getScreenWidth(view) - DensityUtil.dipToPx(
					activity, 30F)) / 2;
			leftImageParams.height = leftBoxSize;
			leftHolderParams.height = leftBoxSize;
			holder.leftImageHolder.setLayoutParams(leftHolderParams);
			holder.leftImage.setLayoutParams(leftImageParams);
			// The thumbnail is requested a little larger, at half the width minus only 15dp, e.g.
			// (1080 - 45) / 2 = 517px, and is shown in the 495px box.
			int leftThumbSize = (WeShopShopHomeView.getScreenWidth(view) - DensityUtil.dipToPx(
					activity, 15F)) / 2;
			// Only the first image is used, so every product must have at least one entry in
			// images.
			activity.imageLoader.display(activity,
					ApiClient.getThumbUrl(activity, left.images.get(0), leftThumbSize),
					holder.leftImage, leftThumbSize, leftThumbSize, null, 0);
			holder.leftTitle.setText(left.name);
			holder.leftPrice.setText(left.price.format());
			holder.leftContainer
					.setOnClickListener(new LeftProductClickListener(this, left));
			if (right == null) {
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
				int rightBoxSize = (WeShopShopHomeView.getScreenWidth(view) - DensityUtil
						.dipToPx(activity, 30F)) / 2;
				rightImageParams.height = rightBoxSize;
				rightHolderParams.height = rightBoxSize;
				holder.rightImageHolder.setLayoutParams(rightHolderParams);
				holder.rightImage.setLayoutParams(rightImageParams);
				int rightThumbSize = (WeShopShopHomeView.getScreenWidth(view) - DensityUtil.dipToPx(
						activity, 15F)) / 2;
				activity.imageLoader.display(activity,
						ApiClient.getThumbUrl(activity, right.images.get(0), rightThumbSize),
						holder.rightImage, rightThumbSize, rightThumbSize, null, 0);
				holder.rightTitle.setText(right.name);
				holder.rightPrice.setText(right.price.format());
				holder.rightContainer.setOnClickListener(new RightProductClickListener(
						this, right));
			}
		}
		return row;
	}
}
