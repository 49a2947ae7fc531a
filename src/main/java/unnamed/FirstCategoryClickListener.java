/*
 * Opens the first category page from the login view. If the application-wide first category URL is
 * null or empty, it shows a short toast and stops. Otherwise it builds an ActionItem carrying that
 * URL and hands it to ActionLauncher with the login view's activity.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.ralrotra.client753520.MyApplication;
import cn.ralrotra.client753520.view.WeShopLoginView;

public final class FirstCategoryClickListener
  implements View.OnClickListener
{
  private WeShopLoginView view;

  public FirstCategoryClickListener(WeShopLoginView paramWeShopLoginView)
  {
    this.view = paramWeShopLoginView;
  }

  @Override
  public final void onClick(View paramView)
  {
    if ((MyApplication.firstCategoryUrl == null) || (MyApplication.firstCategoryUrl.equals("")))
    {
      Toast.makeText(WeShopLoginView.getActivity(this.view), WeShopLoginView.getActivity(this.view).getResources().getString(2131165384), Toast.LENGTH_SHORT).show();
      return;
    }
    ActionItem localActionItem = new ActionItem();
    // The pair 20 and 10 is the same one SecondCategoryClickListener sends with its own URL.
    localActionItem.actionType = 20;
    localActionItem.subType = 10;
    localActionItem.url = MyApplication.firstCategoryUrl;
    ActionLauncher.launch(WeShopLoginView.getActivity(this.view), localActionItem, null);
  }
}
