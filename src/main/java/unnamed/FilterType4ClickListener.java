/*
 * Click handler on the user-info view that marks the view's current action type as 232. It then
 * executes an ApiTask for the view's activity with mode 1 and the parameter FilterType=4.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class FilterType4ClickListener implements View.OnClickListener {
	private WeShopUserInfoView view;
	
	   public FilterType4ClickListener(WeShopUserInfoView view) {
		   this.view = view;
	   }
	   public final void onClick(View clicked) {
	      ActionItem item = new ActionItem();
	      item.actionType = 232;
	      WeShopUserInfoView.setActionType(this.view, 232);
	      item.actionParam = "FilterType=4";
	      (new ApiTask(WeShopUserInfoView.getActivity(this.view), item, 1, null, null, null)).execute();
	   }

}
