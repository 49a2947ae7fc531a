/*
 * Refresh callback that passes its page view to the static ModulePageView.refresh.
 */
package unnamed;

import cn.ralrotra.client753520.view.ModulePageView;

public final class ModulePageFirstAction
  implements RefreshCallback
{
  private ModulePageView pageView;

  public ModulePageFirstAction(ModulePageView modulePageView)
  {
    this.pageView = modulePageView;
  }

  @Override
  public final void onRefresh()
  {
    ModulePageView.refresh(this.pageView);
  }
}
