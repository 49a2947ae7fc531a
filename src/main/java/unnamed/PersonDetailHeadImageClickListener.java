/*
 * Click handler for the image on a feed row's detail card. It opens ImageViewDialogActivity from
 * the adapter's activity and passes the detail's image url as the SourceID extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.ImageViewDialogActivity;

final class PersonDetailHeadImageClickListener
  implements View.OnClickListener
{
  private PersonDetailAdapter adapter;
  private ItemDetail item;

  PersonDetailHeadImageClickListener(PersonDetailAdapter personDetailAdapter, ItemDetail itemDetail)
  {
    this.adapter = personDetailAdapter;
    this.item = itemDetail;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.adapter.activity, ImageViewDialogActivity.class);
    intent.putExtra("SourceID", this.item.imageUrl);
    this.adapter.activity.startActivity(intent);
  }
}
