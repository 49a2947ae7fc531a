/*
 * Runnable that only calls the personal-center view's refresh helper, so a refresh can be posted
 * to a handler or run on a thread.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

public final class PersonalCenterLoadTask
  implements Runnable
{
  private WeShopPersonalCenterView view;

  public PersonalCenterLoadTask(WeShopPersonalCenterView view)
  {
    this.view = view;
  }

  @Override
  public final void run()
  {
    WeShopPersonalCenterView.refresh(this.view);
  }
}
