/*
 * Click handler that first records action type 232 on the user-info view. It then starts an
 * ApiTask on the view's activity with mode 1 and an action that carries FilterType=3.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class FilterType3ClickListener implements View.OnClickListener {
   private WeShopUserInfoView view;
   
   public FilterType3ClickListener(WeShopUserInfoView view) {
	   this.view = view;
   }
   public final void onClick(View clicked) {
      ActionItem item = new ActionItem();
      item.actionType = 232;
      WeShopUserInfoView.setActionType(this.view, 232);
      item.actionParam = "FilterType=3";
      (new ApiTask(WeShopUserInfoView.getActivity(this.view), item, 1, null, null, null)).execute();
   }
}
