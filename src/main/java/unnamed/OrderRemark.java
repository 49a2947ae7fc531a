package unnamed;

import cn.ralrotra.client753520.view.WeShopOrderCartView;

public final class OrderRemark
{
  public int position;
  /**
   * Starts as an empty string rather than null.
   */
  String text = "";

  public OrderRemark(WeShopOrderCartView paramWeShopOrderCartView)
  {
  }
}
