/*
 * Caches the child views of one cart row. CartListAdapter fills only the fields of the layout it
 * inflates, so a null titleView or attrView tells which layout a row holds.
 */
package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.view.WeShopOrderCartView;

public final class CartViewHolder
{
  EditText quantityInput;
  LinearLayout extraLayout;
  TextView remarkView;
  TextView priceView;
  TextView titleView;
  TextView freightView;
  TextView tagView;
  TextView discountView;
  TextView attrView;
  TextView subtitleView;

  CartViewHolder(WeShopOrderCartView paramWeShopOrderCartView)
  {
  }
}
