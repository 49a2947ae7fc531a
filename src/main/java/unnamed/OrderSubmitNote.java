/*
 * Plain holder of a label and value pair; the constructor ignores its view argument.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopOrderSubmitView;

public final class OrderSubmitNote
{
  public String label;
  public String value;

  public OrderSubmitNote(WeShopOrderSubmitView view)
  {
  }
}
