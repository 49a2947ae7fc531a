/*
 * Opens AlbumActivity when an entry in the product gallery is tapped, passing all product pictures
 * as a String array under "piclist".
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client753520.AlbumActivity;
import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 列表项点击
 */
public final class AlbumItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	private WeShopDetailPageView page;

	public AlbumItemClickListener(WeShopDetailPageView paramWeShopDetailView) {
		page = paramWeShopDetailView;
	}

	@Override
	public final void onItemClick(AdapterView<?> paramAdapterView,
			View paramView, int paramInt, long paramLong) {
		Intent localIntent1 = new Intent(WeShopDetailPageView.getActivity(page), AlbumActivity.class);
		localIntent1.putExtra("isExtends", true);
		// toArray(new String[0]) lets the list size the array; the tapped position is not passed
		// on, only the whole list.
		localIntent1.putExtra("piclist", WeShopDetailPageView.getDetail(page).product.pictures
				.toArray(new String[0]));
		WeShopDetailPageView.getActivity(page).startActivity(localIntent1);
	}
}
