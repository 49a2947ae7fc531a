/*
 * Timer task that toggles the soft keyboard through the activity's input method service. Like
 * SearchKeyboardShower, it lets the toggle happen after a scheduled delay.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

import java.util.TimerTask;

public final class ShopKeyboardShower extends TimerTask
{
  private WeShopShopHomeView view;
  
  public ShopKeyboardShower(WeShopShopHomeView paramWeShopShopHomeView)
  {
    this.view = paramWeShopShopHomeView;
  }
  
  public final void run()
  {
    ((InputMethodManager)WeShopShopHomeView.getActivity(this.view).getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, 2);
  }
}
