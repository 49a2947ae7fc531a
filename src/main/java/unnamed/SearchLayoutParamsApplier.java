/*
 * Deferred action that sets a prepared set of RelativeLayout params on the shop home view's search
 * field. When posted, the width change happens on the handler's thread after the caller has
 * returned.
 */
package unnamed;

import android.widget.RelativeLayout;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

public final class SearchLayoutParamsApplier
  implements Runnable
{
  private WeShopShopHomeView view;
  private RelativeLayout.LayoutParams params;
  
  public SearchLayoutParamsApplier(WeShopShopHomeView paramWeShopShopHomeView, RelativeLayout.LayoutParams paramLayoutParams)
  {
    this.view = paramWeShopShopHomeView;
    this.params = paramLayoutParams;
  }
  
  public final void run()
  {
    WeShopShopHomeView.getSearchEditText(this.view).setLayoutParams(this.params);
  }
}
