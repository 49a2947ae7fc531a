/*
 * Applies a fetched page of personal-center results to the view on the UI thread. It dismisses the
 * loading dialog and stores the result. It then adds coupons to the view's shared coupon list,
 * rebuilds the pairs from that whole list, and refreshes or creates the adapter. Finally it shows
 * either the list or the empty view, depending on whether the coupon list holds anything.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

final class PersonalCenterUpdater
  implements Runnable
{
  private PersonalCenterLoader parent;
  private PageResult result;
  
  PersonalCenterUpdater(PersonalCenterLoader paramPersonalCenterLoader, PageResult paramPageResult)
  {
    this.parent = paramPersonalCenterLoader;
    this.result = paramPageResult;
  }
  
  public final void run()
  {
    WeShopPersonalCenterView.getLoadingDialog(this.parent.personalCenterView).dismiss();
    WeShopPersonalCenterView.setPageResult(this.parent.personalCenterView, this.result);
    
    // Pages after the first append to the existing coupon list and only notify the adapter, so
    // this branch relies on an adapter created by an earlier page-one load.
    if (WeShopPersonalCenterView.getCurrentPage(this.parent.personalCenterView) > 1){
      // further pages only contribute the first coupon of each item
      for (int j = 0; j < this.result.items.size(); j++)
    	  WeShopPersonalCenterView.getCouponList(this.parent.personalCenterView).add(this.result.items.get(j).group.coupons.get(0));
      // toPairs is given the whole accumulated coupon list, not just this page's coupons.
      WeShopPersonalCenterView.setPairs(this.parent.personalCenterView, WeShopPersonalCenterView.toPairs(this.parent.personalCenterView, WeShopPersonalCenterView.getCouponList(this.parent.personalCenterView)));
      WeShopPersonalCenterView.getPairAdapter(this.parent.personalCenterView).notifyDataSetChanged();
      
    }
    else {
      // On page one, the refreshing flag together with an existing adapter means the coupon list
      // is replaced in place. Otherwise coupons are appended and a new PairItemAdapter is
      // installed.
      if ((WeShopPersonalCenterView.isRefreshing(this.parent.personalCenterView)) && (WeShopPersonalCenterView.getPairAdapter(this.parent.personalCenterView) != null))
      {

        // Clearing first drops coupons from earlier pages, so the refreshed list holds only page
        // one.
        WeShopPersonalCenterView.getCouponList(this.parent.personalCenterView).clear();
        
        // Unlike later pages, page one keeps every coupon of every item's group: two items with 2
        // and 3 coupons add 5 entries.
        for (int i = 0; i < this.result.items.size(); i++)
          for (int ii = 0; ii < this.result.items.get(i).group.coupons.size(); ii++)
        	  WeShopPersonalCenterView.getCouponList(this.parent.personalCenterView).add(this.result.items.get(i).group.coupons.get(ii));
        
        WeShopPersonalCenterView.setPairs(this.parent.personalCenterView, WeShopPersonalCenterView.toPairs(this.parent.personalCenterView, WeShopPersonalCenterView.getCouponList(this.parent.personalCenterView)));
        // setPairs stored a newly built value, so the adapter's items must be re-pointed to it
        // before notifying.
        WeShopPersonalCenterView.getPairAdapter(this.parent.personalCenterView).items = WeShopPersonalCenterView.getPairs(this.parent.personalCenterView);
        WeShopPersonalCenterView.getPairAdapter(this.parent.personalCenterView).notifyDataSetChanged();
        WeShopPersonalCenterView.setRefreshing(this.parent.personalCenterView, false);
      }
      else{
          // Without a refresh, coupons are appended to whatever the list already holds, and a
          // fresh adapter replaces any earlier one on the list view.
          for (int i = 0; i < this.result.items.size(); i++)
              for (int ii = 0; ii < this.result.items.get(i).group.coupons.size(); ii++)
            	  WeShopPersonalCenterView.getCouponList(this.parent.personalCenterView).add(this.result.items.get(i).group.coupons.get(ii));
            
            WeShopPersonalCenterView.setPairs(this.parent.personalCenterView, WeShopPersonalCenterView.toPairs(this.parent.personalCenterView, WeShopPersonalCenterView.getCouponList(this.parent.personalCenterView)));
            WeShopPersonalCenterView.setPairAdapter(this.parent.personalCenterView, new PairItemAdapter(this.parent.personalCenterView, WeShopPersonalCenterView.getActivity(this.parent.personalCenterView), WeShopPersonalCenterView.getPairs(this.parent.personalCenterView)));
            WeShopPersonalCenterView.getListView(this.parent.personalCenterView).setAdapter(WeShopPersonalCenterView.getPairAdapter(this.parent.personalCenterView));
      }
    }
        
    // Visibility follows the accumulated coupon list, so a later page with no items keeps the list
    // shown.
    if(WeShopPersonalCenterView.getCouponList(this.parent.personalCenterView).size()>0){
    	WeShopPersonalCenterView.getListView(this.parent.personalCenterView).setVisibility(View.VISIBLE);
    	WeShopPersonalCenterView.getEmptyView(this.parent.personalCenterView).setVisibility(View.GONE);
    	
    }else{
    	WeShopPersonalCenterView.getEmptyView(this.parent.personalCenterView).setVisibility(View.VISIBLE);
    	WeShopPersonalCenterView.getListView(this.parent.personalCenterView).setVisibility(View.GONE);
    }
  }
}
