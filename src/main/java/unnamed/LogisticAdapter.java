package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopLogisticView;

import java.util.List;

/**
 * Adapter for logistic rows. The first row is styled differently, and rows with empty date labels
 * hide the date line.
 */
public final class LogisticAdapter extends BaseAdapter
{
  private WeShopLogisticView view;
  private BaseActivity activity;
  private LayoutInflater inflater;
  private List items;

  public LogisticAdapter(WeShopLogisticView paramWeShopLogisticView, BaseActivity paramBaseActivity, List paramList)
  {
    this.view = paramWeShopLogisticView;
    this.activity = paramBaseActivity;
    this.inflater = LayoutInflater.from(this.activity);
    this.items = paramList;
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  @Override
  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    LogisticViewHolder localLogisticViewHolder;
    // A recycled row takes its holder from the tag. A new row is inflated and its views are looked
    // up once.
    if ((paramView != null) && (paramView.getTag() != null))
    {
      localLogisticViewHolder = (LogisticViewHolder)paramView.getTag();
    }
    else
    {
      localLogisticViewHolder = new LogisticViewHolder(this.view);
      paramView = this.inflater.inflate(2130903179, null);
      localLogisticViewHolder.dateText = ((TextView)paramView.findViewById(2131296289));
      localLogisticViewHolder.timeText = ((TextView)paramView.findViewById(2131296849));
      localLogisticViewHolder.contentText = ((TextView)paramView.findViewById(2131296808));
      localLogisticViewHolder.backgroundLayout = ((RelativeLayout)paramView.findViewById(2131296848));
      paramView.setTag(localLogisticViewHolder);
    }
    // The newest entry is highlighted
    if (paramInt == 0)
    {
      localLogisticViewHolder.backgroundLayout.setBackgroundResource(2130837594);
      localLogisticViewHolder.timeText.setTextColor(this.view.getResources().getColor(17170443));
      localLogisticViewHolder.contentText.setTextColor(this.view.getResources().getColor(17170443));
    }
    else
    {
      // Both branches set the background and both text colours, so a recycled highlighted row is
      // fully reset.
      localLogisticViewHolder.backgroundLayout.setBackgroundResource(2130837593);
      localLogisticViewHolder.timeText.setTextColor(Color.parseColor("#444649"));
      localLogisticViewHolder.contentText.setTextColor(Color.parseColor("#444649"));
    }
    LogisticItem localLogisticItem = (LogisticItem)this.items.get(paramInt);
    // An empty label hides the date line entirely (GONE), so same-day rows leave no gap.
    if (localLogisticItem.dateLabel.equals(""))
    {
      localLogisticViewHolder.dateText.setVisibility(8);
    }
    else
    {
      localLogisticViewHolder.dateText.setVisibility(0);
      localLogisticViewHolder.dateText.setText(localLogisticItem.dateLabel);
    }
    // Shows the text between the first space and the last colon. For a time like "yyyy-MM-dd
    // HH:mm:ss" this gives "HH:mm".
    localLogisticViewHolder.timeText.setText(localLogisticItem.time.substring(1 + localLogisticItem.time.indexOf(" "), localLogisticItem.time.lastIndexOf(":")));
    localLogisticViewHolder.contentText.setText(localLogisticItem.content);
    return paramView;
  }

  /**
   * Replaces the list without notifying, so the caller must call notifyDataSetChanged.
   */
  public final void setData(List paramList)
  {
    this.items = paramList;
  }
}
