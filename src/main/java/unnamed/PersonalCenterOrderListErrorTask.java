/*
 * Posted when an order page fails to load. It only closes the progress dialog, so the orders and
 * page counters already shown remain.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

final class PersonalCenterOrderListErrorTask
  implements Runnable
{
  private PersonalCenterOrderListTask parent;

  PersonalCenterOrderListErrorTask(PersonalCenterOrderListTask parent)
  {
    this.parent = parent;
  }

  @Override
  public final void run()
  {
    WeShopPersonalCenterView.getProgressDialog(this.parent.view).dismiss();
  }
}
