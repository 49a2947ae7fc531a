/*
 * Background loader for one page of coupons. It builds the list URL from the view's list action
 * and fetches the view's current coupon page. It then posts either
 * PersonalCenterCouponListResultTask or PersonalCenterCouponListErrorTask to the UI handler.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

public final class PersonalCenterCouponListTask
  implements Runnable
{
  final WeShopPersonalCenterView view;

  public PersonalCenterCouponListTask(WeShopPersonalCenterView view)
  {
    this.view = view;
  }

  @Override
  public final void run()
  {
    try
    {
      // The coupon loader appends kid=3 to the same base URL where the order loader appends kid=4.
      String url = WeShopPersonalCenterView.getListAction(this.view).url + "&kid=3";
      // The page number is read from the view, and pages are requested 20 items at a time.
      HomePageData data = ApiClient.fetchList(WeShopPersonalCenterView.getActivity(this.view), url, WeShopPersonalCenterView.getCouponPage(this.view), 20);
      // A failed status or an exception posts the error task that closes the dialog.
      if (data.status.success)
        WeShopPersonalCenterView.getUiHandler(this.view).post(new PersonalCenterCouponListResultTask(this, data));
      else
        WeShopPersonalCenterView.getUiHandler(this.view).post(new PersonalCenterCouponListErrorTask(this));
    }
    catch (Exception e)
    {
      WeShopPersonalCenterView.getUiHandler(this.view).post(new PersonalCenterCouponListErrorTask(this));
      e.printStackTrace();
    }
  }
}
