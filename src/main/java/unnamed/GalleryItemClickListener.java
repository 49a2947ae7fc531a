/*
 * Reloads the gallery for a tapped card. It resets the page to 1, copies the card's actionParam
 * into the gallery's action item and marks the gallery refreshing. It then creates and shows a
 * fresh loading dialog from the tapped view's context and runs the gallery's load task on a new
 * thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CListGalleryView;

final class GalleryItemClickListener
  implements View.OnClickListener
{
  private GalleryAdapter adapter;
  private CardItem card;

  GalleryItemClickListener(GalleryAdapter adapter, CardItem card)
  {
    this.adapter = adapter;
    this.card = card;
  }

  public final void onClick(View v)
  {
    CListGalleryView.setPageIndex(this.adapter.gallery, 1);
    // The shared action item is changed in place, so later loads also use this card's parameter.
    CListGalleryView.getActionItem(this.adapter.gallery).actionParam = this.card.actionParam;
    CListGalleryView.setRefreshing(this.adapter.gallery, true);
    CListGalleryView.setLoadingDialog(this.adapter.gallery, LoadingDialog.create(v.getContext()));
    CListGalleryView.getLoadingDialog(this.adapter.gallery).show();
    new Thread(CListGalleryView.getLoadTask(this.adapter.gallery)).start();
  }
}
