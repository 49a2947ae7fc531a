package unnamed;

import android.content.Context;
import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class OpenOnlineLinkListener implements View.OnClickListener {
	private WeShopDetailPageView view;
	
	public OpenOnlineLinkListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {

		// Launches the goods' online action only when checkLoggedIn returns true; otherwise the click
		// does nothing here.
		if (DensityUtil.checkLoggedIn((Context) WeShopDetailPageView.getActivity(view))) {
			ActionLauncher.launch(WeShopDetailPageView.getActivity(view),
					WeShopDetailPageView.getDetail(view).goods.onlineAction,
					null);
		}
	}
}
