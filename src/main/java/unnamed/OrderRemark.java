/*
 * Pairs a seller id with remark text that starts out as an empty string.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopOrderCartView;

public final class OrderRemark
{
  public int sellerId;
  String content = "";

  public OrderRemark(WeShopOrderCartView paramWeShopOrderCartView)
  {
  }
}
