/*
 * Touch listener for the shop home view. Every touch closes the activity menu and hides the
 * category panel. When the search field holds only whitespace, the listener also collapses the
 * field, makes it unfocusable, clears the expanded flag and hides the keyboard. Returning false
 * lets the touched view handle the event as usual.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

public final class SearchFocusTouchListener
  implements View.OnTouchListener
{
  private WeShopShopHomeView view;
  
  public SearchFocusTouchListener(WeShopShopHomeView paramWeShopShopHomeView)
  {
    this.view = paramWeShopShopHomeView;
  }
  
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // The menu and panel close on every touch, even when the field has text; only the collapse
    // depends on the field being blank.
    WeShopShopHomeView.getActivity(this.view).closeMenu();
    WeShopShopHomeView.getCategoryPanel(this.view).hide();
    // collapse an empty search field and hide the keyboard
    if ("".equals(WeShopShopHomeView.getSearchEditText(this.view).getText().toString().trim()))
    {
      RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)WeShopShopHomeView.getSearchEditText(this.view).getLayoutParams();
      localLayoutParams.width = -2;
      WeShopShopHomeView.getSearchEditText(this.view).setLayoutParams(localLayoutParams);
      WeShopShopHomeView.getSearchEditText(this.view).setFocusable(false);
      WeShopShopHomeView.setSearchExpanded(this.view, false);
      ((InputMethodManager)WeShopShopHomeView.getActivity(this.view).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(WeShopShopHomeView.getSearchEditText(this.view).getWindowToken(), 2);

    }
    return false;
  }
}
