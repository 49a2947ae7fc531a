/*
 * Opens ImageViewDialogActivity from the view's activity. Only the item's sourceId is passed,
 * under the "SourceID" extra, so the new activity gets an id rather than an image.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.ImageViewDialogActivity;
import cn.ralrotra.client753520.view.ActionView;

public final class ImageClickListener
  implements View.OnClickListener
{
  private ActionView actionView;
  private ActionItem2 item;

  public ImageClickListener(ActionView actionView, ActionItem2 item)
  {
    this.actionView = actionView;
    this.item = item;
  }

  public final void onClick(View view)
  {
    Intent intent = new Intent(ActionView.getActivity(this.actionView), ImageViewDialogActivity.class);
    intent.putExtra("SourceID", this.item.sourceId);
    ActionView.getActivity(this.actionView).startActivity(intent);
  }
}
