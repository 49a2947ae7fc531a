/*
 * List adapter for the logistics trace entries of WeShopLogisticView. getView inflates a row once
 * and keeps its four views in a LogisticViewHolder stored as the row's tag; recycled rows reuse
 * that holder. Each bind styles the row by position, shows or hides the date label and trims the
 * time. setData swaps the list without notifying, so callers must call notifyDataSetChanged
 * afterwards, as LogisticResultTask does.
 */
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

public final class LogisticAdapter extends BaseAdapter
{
  private WeShopLogisticView view;
  private BaseActivity activity;
  private LayoutInflater inflater;
  private List items;

  public LogisticAdapter(WeShopLogisticView view, BaseActivity activity, List items)
  {
    this.view = view;
    this.activity = activity;
    this.inflater = LayoutInflater.from(this.activity);
    this.items = items;
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    // Positions serve as ids, so an id does not follow an entry across setData.
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    LogisticViewHolder holder;
    // A recycled view without a tag is treated as new and inflated again.
    if ((convertView != null) && (convertView.getTag() != null))
    {
      holder = (LogisticViewHolder)convertView.getTag();
    }
    else
    {
      holder = new LogisticViewHolder(this.view);
      // Inflated with a null parent, so the row root's layout params are not resolved against the
      // list.
      convertView = this.inflater.inflate(2130903179, null);
      holder.dateText = ((TextView)convertView.findViewById(2131296289));
      holder.timeText = ((TextView)convertView.findViewById(2131296849));
      holder.contentText = ((TextView)convertView.findViewById(2131296808));
      holder.backgroundLayout = ((RelativeLayout)convertView.findViewById(2131296848));
      convertView.setTag(holder);
    }
    // The newest entry is highlighted
    if (position == 0)
    {
      holder.backgroundLayout.setBackgroundResource(2130837594);
      holder.timeText.setTextColor(this.view.getResources().getColor(17170443));
      holder.contentText.setTextColor(this.view.getResources().getColor(17170443));
    }
    else
    {
      // Both branches set the background and both colours, so a recycled row once bound at
      // position 0 loses its highlight here.
      holder.backgroundLayout.setBackgroundResource(2130837593);
      holder.timeText.setTextColor(Color.parseColor("#444649"));
      holder.contentText.setTextColor(Color.parseColor("#444649"));
    }
    LogisticItem item = (LogisticItem)this.items.get(position);
    // An empty label, set by LogisticResultTask for entries on the same day as the one before,
    // hides the date view; dateLabel must not be null or equals throws.
    if (item.dateLabel.equals(""))
    {
      holder.dateText.setVisibility(View.GONE);
    }
    else
    {
      holder.dateText.setVisibility(View.VISIBLE);
      holder.dateText.setText(item.dateLabel);
    }
    // Keeps the text between the first space and the last colon, so a date part followed by "
    // 14:30:05" gives "14:30". With no colon, lastIndexOf returns -1 and substring throws.
    holder.timeText.setText(item.time.substring(1 + item.time.indexOf(" "), item.time.lastIndexOf(":")));
    holder.contentText.setText(item.content);
    return convertView;
  }

  /**
   * Replaces the backing list only; getCount and getView read the new list once
   * notifyDataSetChanged triggers a redraw.
   */
  public final void setData(List items)
  {
    this.items = items;
  }
}
