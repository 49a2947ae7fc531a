/*
 * Holds one cart line's quantity, name and image URL as plain public fields that callers read and
 * write directly.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopOrderCartView;

public final class CartItemSummary
{
  public int quantity;
  public String name;
  public String imageUrl;

  public CartItemSummary(WeShopOrderCartView paramWeShopOrderCartView)
  {
  }
}
