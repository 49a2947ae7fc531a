/*
 * On each touch of the detail page, updates the helper. Its popup is made non-touchable only while
 * specs are enabled and the spec spinner has a selection other than position 0.
 */
package unnamed;

import android.view.MotionEvent;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class DetailTouchListener implements TouchCallback {
	private WeShopDetailPageView view;
	
	public DetailTouchListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onTouch(MotionEvent event) {
		WeShopDetailPageView.getHelper(this.view).update();
		if (WeShopDetailPageView.isSpecEnabled(this.view) && WeShopDetailPageView.getSpecSpinner(this.view).getSelectedItemPosition() != 0) {
			WeShopDetailPageView.getHelper(this.view).popup.setTouchable(false);
		} else {
			WeShopDetailPageView.getHelper(this.view).popup.setTouchable(true);
		}
	}
}
