/*
 * Shows the gallery's cards as images of a fixed size. getView reuses a recycled ImageView or
 * builds one sized to the gallery's item width and height. It then asks the activity's image
 * loader for the card's image URL built at that size, and attaches a GalleryItemClickListener that
 * carries the card. items holds the list that getCards returned at construction and is not fetched
 * again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.CListGalleryView;

import java.util.ArrayList;

public final class GalleryAdapter extends BaseAdapter
{
  final CListGalleryView gallery;
  ArrayList items;
  private BaseActivity activity;

  GalleryAdapter(CListGalleryView gallery, BaseActivity activity)
  {
    this.gallery = gallery;
    this.items = CListGalleryView.getCards(gallery);
    this.activity = activity;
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
    // The position doubles as the id, so ids are only stable while the list order is unchanged.
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ImageView imageView = null;
    // When no view is recycled and the card at this position is null, null is returned and no view
    // is built.
    if (convertView == null)
    {
      if ((CardItem)this.items.get(position) == null)
        return imageView;
      imageView = new ImageView(this.activity);
      imageView.setLayoutParams(new Gallery.LayoutParams(CListGalleryView.getItemWidth(this.gallery), CListGalleryView.getItemHeight(this.gallery)));
      imageView.setAdjustViewBounds(false);
      imageView.setScaleType(ImageView.ScaleType.CENTER);
    }
    else
    {
      imageView = (ImageView)convertView;
    }
    CardItem card = (CardItem)this.items.get(position);
    // The item width and height go both into the URL request and to the loader, so each image is
    // requested and displayed at the gallery's item size.
    this.activity.imageLoader.display(this.activity, ApiClient.getImageUrl(this.activity, card.image, CListGalleryView.getItemWidth(this.gallery), CListGalleryView.getItemHeight(this.gallery)), imageView, this.activity.defaultImage, CListGalleryView.getItemWidth(this.gallery), CListGalleryView.getItemHeight(this.gallery), null, 0);
    imageView.setClickable(true);
    // A new listener is set on every bind, so a recycled view acts on the card now at its
    // position.
    imageView.setOnClickListener(new GalleryItemClickListener(this, card));
    return imageView;
  }
}
