/*
 * TouchCallback for the shop home view. On each touch it closes the activity menu and prints the
 * search field's text to standard output. When that text is blank after trimming, it collapses the
 * field, makes it unfocusable, clears the expanded flag and hides the keyboard.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

public final class SearchTouchEventListener
  implements TouchCallback
{
  private WeShopShopHomeView view;
  
  public SearchTouchEventListener(WeShopShopHomeView paramWeShopShopHomeView)
  {
    this.view = paramWeShopShopHomeView;
  }
  
  @Override
  public final void onTouch(MotionEvent paramMotionEvent)
  {
    // Unlike the two View touch listeners, this one leaves the category panel alone and returns
    // nothing, so it cannot consume the event.
    WeShopShopHomeView.getActivity(this.view).closeMenu();
    System.out.println("search_et ==" + WeShopShopHomeView.getSearchEditText(this.view).getText());
    if ("".equals(WeShopShopHomeView.getSearchEditText(this.view).getText().toString().trim()))
    {
      RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)WeShopShopHomeView.getSearchEditText(this.view).getLayoutParams();
      localLayoutParams.width = -2;
      WeShopShopHomeView.getSearchEditText(this.view).setLayoutParams(localLayoutParams);
      WeShopShopHomeView.getSearchEditText(this.view).setFocusable(false);
      WeShopShopHomeView.setSearchExpanded(this.view, false);
      ((InputMethodManager)WeShopShopHomeView.getActivity(this.view).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(WeShopShopHomeView.getSearchEditText(this.view).getWindowToken(), 2);

    }
  }
}
