/*
 * Lists the gallery's action items as rows of text and an icon. getView reuses the holder tagged
 * on a recycled row or inflates and tags a new row. It then colors the title by whether the row is
 * the gallery's selected index, sets the icon from iconType and attaches a ListItemClickListener.
 * The inflater comes from the gallery's host context.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.view.CListGalleryView;

import java.util.ArrayList;

public final class ListItemAdapter extends BaseAdapter
{
  final CListGalleryView gallery;
  private ArrayList items;
  private LayoutInflater inflater;

  public ListItemAdapter(CListGalleryView gallery, ArrayList items)
  {
    this.gallery = gallery;
    this.items = items;
    this.inflater = ((LayoutInflater)CListGalleryView.getHostContext(gallery).getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }

  public final int getCount()
  {
    return this.items.size();
  }

  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  public final long getItemId(int position)
  {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ActionItem item = (ActionItem)this.items.get(position);
    // A null item returns convertView as it was passed, which is null when nothing was recycled.
    if (item != null)
    {
      ListViewHolder holder;
      // A recycled row without a tag is treated as new and inflated again.
      if ((convertView != null) && (convertView.getTag() != null))
      {
        holder = (ListViewHolder)convertView.getTag();
      }
      else
      {
        holder = new ListViewHolder(this);
        convertView = this.inflater.inflate(2130903084, null);
        holder.title = ((TextView)convertView.findViewById(2131296341));
        holder.icon = ((ImageView)convertView.findViewById(2131296473));
        convertView.setTag(holder);
      }
      // Both colors are set on every bind, so a recycled row never keeps the highlight of the row
      // it showed before.
      if (CListGalleryView.getSelectedIndex(this.gallery) == position)
        holder.title.setTextColor(this.gallery.getResources().getColor(2131230817));
      else
        holder.title.setTextColor(this.gallery.getResources().getColor(2131230816));
      // Only icon types 10 and 11 set an icon. Other types clear any image the reused view already
      // had.
      if (item.iconType == 10)
        holder.icon.setImageResource(2130837514);
      else if (item.iconType == 11)
        holder.icon.setImageResource(2130837513);
      else
        holder.icon.setImageDrawable(null);
      holder.title.setText(item.title);
      // The listener is attached to the title rather than the whole row, so only taps on the text
      // select the item.
      holder.title.setOnClickListener(new ListItemClickListener(this, item));
    }
    return convertView;
  }
}
