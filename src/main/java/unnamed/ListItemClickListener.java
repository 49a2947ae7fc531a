/*
 * setSelectedItem runs first, so the tapped item is already stored as the gallery's selection when
 * loadSelected is called.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CListGalleryView;

final class ListItemClickListener
  implements View.OnClickListener
{
  private ListItemAdapter adapter;
  private ActionItem item;

  ListItemClickListener(ListItemAdapter adapter, ActionItem item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  public final void onClick(View v)
  {
    CListGalleryView.setSelectedItem(this.adapter.gallery, this.item);
    CListGalleryView.loadSelected(this.adapter.gallery);
  }
}
