/*
 * Performs the same steps as SearchFocusTouchListener. Every touch closes the activity menu and
 * hides the category panel, and a search field whose trimmed text is empty is collapsed, made
 * unfocusable, marked not expanded and has its keyboard hidden. The touch is never consumed.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

public final class SearchBlurTouchListener
  implements View.OnTouchListener
{
  private WeShopShopHomeView view;
  
  public SearchBlurTouchListener(WeShopShopHomeView paramWeShopShopHomeView)
  {
    this.view = paramWeShopShopHomeView;
  }
  
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    WeShopShopHomeView.getActivity(this.view).closeMenu();
    WeShopShopHomeView.getCategoryPanel(this.view).hide();
    // Text such as three spaces trims to empty and counts as blank, so the field collapses but its
    // spaces are kept.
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
