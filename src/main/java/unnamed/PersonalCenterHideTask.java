package unnamed;

import android.view.View;
import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

public final class PersonalCenterHideTask
  implements Runnable
{
  private WeShopPersonalCenterView view;

  public PersonalCenterHideTask(WeShopPersonalCenterView view)
  {
    this.view = view;
  }

  @Override
  public final void run()
  {
    // GONE, so the hint also stops taking layout space.
    WeShopPersonalCenterView.getHintView(this.view).setVisibility(View.GONE);
  }
}
