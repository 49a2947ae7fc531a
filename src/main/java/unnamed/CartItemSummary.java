package unnamed;

import cn.ralrotra.client753520.view.WeShopOrderCartView;

public final class CartItemSummary
{
  public int id;
  public String name;
  public String value;

  /**
   * The view argument is ignored; fields keep defaults until callers set them.
   */
  public CartItemSummary(WeShopOrderCartView paramWeShopOrderCartView)
  {
  }
}
