/*
 * Handles the keyboard's search action from the shop home search field. It marks the search as
 * submitted, collapses the field and hides the keyboard. It then selects category 0 and loads
 * items for the typed keywords, and finally clears and collapses the field. Other editor actions
 * fall straight through to the false return.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

public final class SearchEditorActionListener
  implements TextView.OnEditorActionListener
{
  private WeShopShopHomeView view;
  
  public SearchEditorActionListener(WeShopShopHomeView paramWeShopShopHomeView)
  {
    this.view = paramWeShopShopHomeView;
  }
  
  public final boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent)
  {
    // 3 is the IME "search" action
    if (paramInt == 3)
    {
      WeShopShopHomeView.setSearchSubmitted(this.view, true);
      WeShopShopHomeView.setSearchExpanded(this.view, false);
      ((InputMethodManager)WeShopShopHomeView.getActivity(this.view).getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(WeShopShopHomeView.getActivity(this.view).getCurrentFocus().getWindowToken(), 2);
      WeShopShopHomeView.selectCategory(this.view, 0);
      if (!WeShopShopHomeView.getSearchEditText(this.view).getText().equals("")) {
        WeShopShopHomeView.setKeywords(this.view, WeShopShopHomeView.getSearchEditText(this.view).getText().toString());
      }
      else {
        WeShopShopHomeView.setKeywords(this.view, "");
      }
            
      // Keywords are read back from the view for this load and reset to empty right after it, so
      // later loads carry no keyword unless one is set again.
      this.view.loadItems(WeShopShopHomeView.getSelectedCategory(this.view), "", WeShopShopHomeView.getKeywords(this.view));
      WeShopShopHomeView.setKeywords(this.view, "");
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)WeShopShopHomeView.getSearchEditText(this.view).getLayoutParams();
      // The width is set to -2 and the text cleared before focusability is removed, which leaves
      // the field collapsed and empty.
      layoutParams.width = -2;
      WeShopShopHomeView.getSearchEditText(this.view).setText("");
      WeShopShopHomeView.getSearchEditText(this.view).setLayoutParams(layoutParams);
      WeShopShopHomeView.getSearchEditText(this.view).setFocusable(false);
    }
    // Returning false leaves the action unconsumed, so the editor's default handling still runs.
    return false;
  }
}
