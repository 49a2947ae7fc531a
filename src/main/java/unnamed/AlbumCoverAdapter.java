/*
 * Turns a list of album groups into cover tiles, each showing the group's second image and a title
 * with its image count. Rows are recycled through a CoverViewHolder kept as the view's tag. Every
 * tile gets a click listener that carries its position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopAlbumCoverView;

import java.util.List;

public final class AlbumCoverAdapter extends BaseAdapter
{
  public BaseActivity activity;

  /**
   * Raw list whose entries getView casts to AlbumGroup.
   */
  public List list;

  final WeShopAlbumCoverView view;

  public AlbumCoverAdapter(WeShopAlbumCoverView albumCoverView, List groups, BaseActivity baseActivity)
  {
    this.view = albumCoverView;
    this.list = groups;
    this.activity = baseActivity;
  }

  @Override
  public final int getCount()
  {
    return this.list.size();
  }

  @Override
  public final Object getItem(int i)
  {
    return this.list.get(i);
  }

  @Override
  public final long getItemId(int i)
  {
    return i;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    AlbumGroup albumGroup = (AlbumGroup)this.list.get(position);
    CoverViewHolder holder;
    // A recycled view without a tag is not reused, because its holder can't be recovered, so a
    // fresh row is inflated.
    if ((convertView != null) && (convertView.getTag() != null))
    {
      holder = (CoverViewHolder)convertView.getTag();
    }
    else
    {
      holder = new CoverViewHolder(this.view);
      convertView = LayoutInflater.from(this.activity).inflate(2130903158, null);
      holder.cover = ((ImageView)convertView.findViewById(2131296701));
      holder.title = ((TextView)convertView.findViewById(2131296702));
      convertView.setTag(holder);
    }
    // the first entry of the list is not an image, so the cover is the second one
    if ((albumGroup.images.size() > 1) && (albumGroup.images.get(1) != null))
      this.activity.imageLoader.display(this.activity, "" + albumGroup.images.get(1), holder.cover, null, 0, 0, null, 5);
    else
      holder.cover.setImageResource(2130837721);
    // The count leaves out that first entry. For example, images [first, a, b] for a group named
    // Trip shows "Trip(2)".
    holder.title.setText(albumGroup.name + "(" + (albumGroup.images.size() - 1) + ")");
    // A new listener is attached on every bind, so a recycled view reports its current position
    // rather than the one it was built for.
    convertView.setOnClickListener(new CoverClickListener(this, position));
    return convertView;
  }
}
