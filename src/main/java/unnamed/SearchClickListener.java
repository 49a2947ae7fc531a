/*
 * Click handler that, once checkLoggedIn passes, shows the detail page's progress dialog and
 * starts a new thread running SearchRunnable, which posts the comment input. SearchRunnable is the
 * one that dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class SearchClickListener implements View.OnClickListener {
	/**
	 * Package-visible so that SearchRunnable and its result runnables can reach the view through
	 * owner.
	 */
	final WeShopDetailPageView view;
	
	public SearchClickListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {

		if (DensityUtil.checkLoggedIn((Context) WeShopDetailPageView.getActivity(view))) {

			WeShopDetailPageView.getProgressDialog(view).show();

			new Thread(new SearchRunnable(this)).start();

		}
	}

}
