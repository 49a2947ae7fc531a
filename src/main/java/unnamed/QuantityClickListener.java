/*
 * Opens a dialog for picking the product count on the submit view. Each click first copies the
 * product's buyCount into the view's buy count. On first use it then builds the dialog, wiring a
 * MyRange control to the product's count and maximum and hooking up the two buttons. On later
 * clicks it reshows the cached dialog with the count reset. The dialog instance lives on the
 * submit view, so all clicks share it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.ralrotra.client753520.component.MyRange;
import cn.ralrotra.client753520.view.WeShopOrderSubmitView;

public final class QuantityClickListener
  implements View.OnClickListener
{
  final WeShopOrderSubmitView submitView;

  public QuantityClickListener(WeShopOrderSubmitView paramWeShopOrderSubmitView)
  {
    this.submitView = paramWeShopOrderSubmitView;
  }

  @Override
  public final void onClick(View paramView)
  {
    WeShopOrderSubmitView.setBuyCount(this.submitView, WeShopOrderSubmitView.getProduct(this.submitView).buyCount);
    // The dialog is built once and cached; later clicks only reshow it. As a result, the label
    // and max are set only on the first show, while the count is set on every show.
    if (WeShopOrderSubmitView.getCountDialog(this.submitView) == null)
    {
      WeShopOrderSubmitView.setCountDialog(this.submitView, new Dialog(WeShopOrderSubmitView.getActivity(this.submitView)));
      WeShopOrderSubmitView.getCountDialog(this.submitView).requestWindowFeature(Window.FEATURE_NO_TITLE);
      WeShopOrderSubmitView.getCountDialog(this.submitView).setCanceledOnTouchOutside(true);
      WeShopOrderSubmitView.getCountDialog(this.submitView).setContentView(2130903208);
      WeShopOrderSubmitView.getCountDialog(this.submitView).show();
      ((TextView)WeShopOrderSubmitView.getCountDialog(this.submitView).findViewById(2131296954)).setText("" + WeShopOrderSubmitView.getProduct(this.submitView).maxCount);
      new MyRange(WeShopOrderSubmitView.getActivity(this.submitView));
      // The dialog layout's MyRange starts at buyCount, takes maxCount as its max and reports
      // changes to OrderSubmitPriceListener.
      MyRange localMyRange = (MyRange)WeShopOrderSubmitView.getCountDialog(this.submitView).findViewById(2131296759);
      localMyRange.setCount(WeShopOrderSubmitView.getProduct(this.submitView).buyCount);
      localMyRange.setMax(WeShopOrderSubmitView.getProduct(this.submitView).maxCount);
      localMyRange.setOnChange(new OrderSubmitPriceListener(this));
      // The confirm and dismiss handlers are set only here, and they stay attached across later
      // reshows.
      WeShopOrderSubmitView.getCountDialog(this.submitView).findViewById(2131296956).setOnClickListener(new OrderSubmitConfirmClickListener(this));
      WeShopOrderSubmitView.getCountDialog(this.submitView).findViewById(2131296955).setOnClickListener(new OrderSubmitDismissClickListener(this));
      return;
    }
    ((MyRange)WeShopOrderSubmitView.getCountDialog(this.submitView).findViewById(2131296759)).setCount(WeShopOrderSubmitView.getProduct(this.submitView).buyCount);
    // The count was reset before this reshow, so a value left in the range by an earlier dismissed
    // visit is replaced with the product's buyCount.
    WeShopOrderSubmitView.getCountDialog(this.submitView).show();
  }
}
