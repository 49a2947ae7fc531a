/*
 * Click handler for a feed row's main image. It starts ImageViewDialogActivity with the item's raw
 * image url as SourceID, not the sized url the row displayed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.ImageViewDialogActivity;

final class PersonDetailImageClickListener
  implements View.OnClickListener
{
  private PersonDetailAdapter adapter;
  private AlbumItem item;

  PersonDetailImageClickListener(PersonDetailAdapter personDetailAdapter, AlbumItem albumItem)
  {
    this.adapter = personDetailAdapter;
    this.item = albumItem;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.adapter.activity, ImageViewDialogActivity.class);
    intent.putExtra("SourceID", this.item.imageUrl);
    this.adapter.activity.startActivity(intent);
  }
}
