/*
 * Shows a loaded coupon page in the personal-center list when run from the UI handler. It records
 * the page and page count and marks whether the list reached its end. It then closes the progress
 * dialog, either appends the page or replaces the list, and switches between the list and empty
 * views.
 */
package unnamed;

import android.view.View;
import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

final class PersonalCenterCouponListResultTask
  implements Runnable
{
  private PersonalCenterCouponListTask parent;
  private HomePageData result;

  PersonalCenterCouponListResultTask(PersonalCenterCouponListTask parent, HomePageData result)
  {
    this.parent = parent;
    this.result = result;
  }

  @Override
  public final void run()
  {
    WeShopPersonalCenterView.setCouponPage(this.parent.view, this.result.paging.page);
    WeShopPersonalCenterView.setCouponPageCount(this.parent.view, this.result.paging.pageCount);
    // Example: page 3 of 3 sets reachedEnd, while page 2 of 3 clears it.
    if (WeShopPersonalCenterView.getCouponPage(this.parent.view) == WeShopPersonalCenterView.getCouponPageCount(this.parent.view))
      WeShopPersonalCenterView.getListView(this.parent.view).reachedEnd = true;
    else
      WeShopPersonalCenterView.getListView(this.parent.view).reachedEnd = false;
    WeShopPersonalCenterView.getProgressDialog(this.parent.view).dismiss();
    WeShopPersonalCenterView.setCouponData(this.parent.view, this.result);
    // Pages after the first are appended to the stored coupons and existing adapter, which page 1
    // must already have created.
    if (WeShopPersonalCenterView.getCouponPage(this.parent.view) > 1)
    {
      WeShopPersonalCenterView.getCoupons(this.parent.view).addAll(this.result.items);
      WeShopPersonalCenterView.getCouponAdapter(this.parent.view).notifyDataSetChanged();
    }
    else
    {
      // Page 1 replaces the stored coupons with this page's items.
      WeShopPersonalCenterView.setCoupons(this.parent.view, this.result.items);
      // During a refresh with an adapter already set, the adapter's items are swapped and the
      // refresh flag is cleared; otherwise a new adapter over the stored list is built and
      // attached.
      if ((WeShopPersonalCenterView.isRefreshing(this.parent.view)) && (WeShopPersonalCenterView.getCouponAdapter(this.parent.view) != null))
      {
        WeShopPersonalCenterView.getCouponAdapter(this.parent.view).items = this.result.items;
        WeShopPersonalCenterView.getCouponAdapter(this.parent.view).notifyDataSetChanged();
        WeShopPersonalCenterView.setRefreshing(this.parent.view, false);
      }
      else
      {
        WeShopPersonalCenterView.setCouponAdapter(this.parent.view, new OrderListAdapter2(this.parent.view, WeShopPersonalCenterView.getActivity(this.parent.view), WeShopPersonalCenterView.getCoupons(this.parent.view)));
        WeShopPersonalCenterView.getListView(this.parent.view).setAdapter(WeShopPersonalCenterView.getCouponAdapter(this.parent.view));
      }
    }
    // Emptiness is judged on the merged list.
    if (WeShopPersonalCenterView.getCoupons(this.parent.view).size() > 0)
    {
      WeShopPersonalCenterView.getListView(this.parent.view).setVisibility(View.VISIBLE);
      WeShopPersonalCenterView.getEmptyView(this.parent.view).setVisibility(View.GONE);
    }
    else
    {
      WeShopPersonalCenterView.getListView(this.parent.view).setVisibility(View.GONE);
      WeShopPersonalCenterView.getEmptyView(this.parent.view).setVisibility(View.VISIBLE);
    }
  }
}
