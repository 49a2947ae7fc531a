/*
 * Returns from the order list to the main activity. CLEAR_TOP finishes the activities above an
 * existing main instance, and SINGLE_TOP lets that instance receive the intent rather than being
 * recreated.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.main;
import cn.ralrotra.client753520.view.WeShopMyOrderView;

public final class GoHomeClickListener
  implements View.OnClickListener
{
  private WeShopMyOrderView orderView;

  public GoHomeClickListener(WeShopMyOrderView paramWeShopMyOrderView)
  {
    this.orderView = paramWeShopMyOrderView;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(WeShopMyOrderView.getActivity(this.orderView), main.class);
    localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    localIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    WeShopMyOrderView.getActivity(this.orderView).startActivity(localIntent);
  }
}
