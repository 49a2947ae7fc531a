/*
 * Runnable that only calls the personal-center view's refresh helper, so a reload can be scheduled
 * on a handler or thread.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

public final class PersonalCenterReloadTask
  implements Runnable
{
  private WeShopPersonalCenterView view;

  public PersonalCenterReloadTask(WeShopPersonalCenterView view)
  {
    this.view = view;
  }

  @Override
  public final void run()
  {
    WeShopPersonalCenterView.refresh(this.view);
  }
}
