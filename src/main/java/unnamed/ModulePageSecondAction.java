/*
 * Dismiss callback that passes its page view to the static ModulePageView.retry.
 */
package unnamed;

import cn.ralrotra.client753520.view.ModulePageView;

public final class ModulePageSecondAction
  implements DismissCallback
{
  private ModulePageView pageView;

  public ModulePageSecondAction(ModulePageView modulePageView)
  {
    this.pageView = modulePageView;
  }

  @Override
  public final void onDismiss()
  {
    ModulePageView.retry(this.pageView);
  }
}
