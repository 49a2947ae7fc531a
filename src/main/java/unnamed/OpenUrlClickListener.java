/*
 * Click handler that launches the "more" action of the detail's comment section through
 * ActionLauncher, with a null third argument.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class OpenUrlClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;
	
	public OpenUrlClickListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		ActionLauncher.launch(WeShopDetailPageView.getActivity(view), WeShopDetailPageView.getDetail(view).comments.moreAction, null);
	}
}
