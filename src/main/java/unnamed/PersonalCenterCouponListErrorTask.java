/*
 * Posted when a coupon page fails to load. It only closes the personal-center view's progress
 * dialog, leaving the shown list and page counters unchanged.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

final class PersonalCenterCouponListErrorTask
  implements Runnable
{
  private PersonalCenterCouponListTask parent;

  PersonalCenterCouponListErrorTask(PersonalCenterCouponListTask parent)
  {
    this.parent = parent;
  }

  @Override
  public final void run()
  {
    WeShopPersonalCenterView.getProgressDialog(this.parent.view).dismiss();
  }
}
