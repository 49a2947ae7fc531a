/*
 * Click handler for one entry in the logistics summary. It clears the selected flag on every
 * ActionItem in the shared list, marks its own item, and redraws the summary layout from that
 * list. It then starts LogisticQueryTask on a new thread for the selected item's id. The list must
 * hold only ActionItem objects.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopLogisticView;

import java.util.List;

public final class LogisticItemClickListener
  implements View.OnClickListener
{
  final WeShopLogisticView view;
  private List items;
  final ActionItem item;

  public LogisticItemClickListener(WeShopLogisticView paramWeShopLogisticView, List paramList, ActionItem paramActionItem)
  {
    this.view = paramWeShopLogisticView;
    this.items = paramList;
    this.item = paramActionItem;
  }

  @Override
  public final void onClick(View paramView)
  {
    int i = 0;
    while (i < this.items.size())
    {
      ((ActionItem)this.items.get(i)).selected = false;
      ++i;
    }
    this.item.selected = true;
    this.view.showSummary(this.items, WeShopLogisticView.getSummaryLayout(this.view));
    new Thread(new LogisticQueryTask(this)).start();
  }
}
