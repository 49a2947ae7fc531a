/*
 * Posted to the UI handler when PersonalCenterLoader throws; it only dismisses the view's loading
 * dialog.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

final class PersonalCenterDismisser
  implements Runnable
{
  private PersonalCenterLoader parent;
  
  PersonalCenterDismisser(PersonalCenterLoader paramPersonalCenterLoader)
  {
    this.parent = paramPersonalCenterLoader;
  }
  
  public final void run()
  {
    WeShopPersonalCenterView.getLoadingDialog(this.parent.personalCenterView).dismiss();
  }
}
