/*
 * Opens ShareActivity for the current goods and passes its title, its first image URL when one
 * exists, a fixed description string and the page's current ActionItem.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.ShareActivity;
import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class ShareClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;
	
	public ShareClickListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {

		Intent intent = new Intent(WeShopDetailPageView.getActivity(view), ShareActivity.class);
		intent.putExtra("Title", WeShopDetailPageView.getDetail(view).goods.title);

		// This check keeps get(0) from throwing when the goods has no images; in that case the
		// intent simply carries no ImageURL extra.
		if (WeShopDetailPageView.getDetail(view).goods.imageUrls.size() > 0) {
			intent.putExtra("ImageURL", WeShopDetailPageView.getDetail(view).goods.imageUrls.get(0));
		}
		// The description is the literal text "description", not a field of the goods.
		intent.putExtra("Description", "description");
		
		ActionItem actionItem = WeShopDetailPageView.getActionItem(view);
		intent.putExtra("ActionItem", actionItem);
		
		WeShopDetailPageView.getActivity(view).startActivity(intent);
	}
}
