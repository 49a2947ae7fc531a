/*
 * Holds the date, time and content text views and the background layout of one logistics row;
 * LogisticAdapter stores it as the row's tag. The constructor ignores its argument.
 */
package unnamed;

import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.view.WeShopLogisticView;

public final class LogisticViewHolder
{
  TextView dateText;
  TextView timeText;
  TextView contentText;
  RelativeLayout backgroundLayout;

  LogisticViewHolder(WeShopLogisticView paramWeShopLogisticView)
  {
  }
}
