/*
 * Opens BaseActivity with the detail's pictures and with an ActionItem of type 200002 that carries
 * no parameter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class ShowPicturesClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;
	
	public ShowPicturesClickListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		// 查看相册
		
		Intent intent = new Intent(WeShopDetailPageView.getActivity(view), BaseActivity.class);
		intent.putExtra("Pictures", WeShopDetailPageView.getDetail(view).pictures);
		
		// Only the type is set on this ActionItem; it travels under the "ActionItem" key next to
		// the pictures.
		ActionItem item4 = new ActionItem();
		item4.actionType = 200002;
		intent.putExtra("ActionItem", item4);
		
		WeShopDetailPageView.getActivity(view).startActivity(intent);
	}
}
