/*
 * Shows a grid of square thumbnails on the shop detail page, one for each FavoriteItem; tapping
 * one opens a page for that item's uid. Every getView call builds a new ImageView sized to an
 * eighth of the screen width and ignores any recycled view. It then asks the activity's image
 * loader for a thumbnail sized to an eighth of the thumbnail grid's current width.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

import java.util.ArrayList;

public final class ItemListAdapter2 extends BaseAdapter {
    
    /**
     * Package-visible so that ThumbnailClickListener can reach the activity through it.
     */
    final WeShopDetailPageView pageView;
    private ArrayList thumbs;

    public ItemListAdapter2(WeShopDetailPageView pageView, ArrayList thumb) {
        this.pageView = pageView;
        this.thumbs = thumb;

    }

    @Override
    public final int getCount() {
        return this.thumbs.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.thumbs.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final FavoriteItem thumb = (FavoriteItem) this.thumbs.get(position);
        ImageView imageView;
        // A null element leaves convertView exactly as it was passed in, and that view is what
        // gets returned.
        if (thumb != null) {
            imageView = new ImageView(WeShopDetailPageView.getActivity(this.pageView));

            // The view's size comes from the screen width: a 1080-pixel screen gives a cell 135
            // pixels square.
            imageView.setLayoutParams(new AbsListView.LayoutParams(WeShopDetailPageView
                    .getActivity(this.pageView).screenWidth / 8, WeShopDetailPageView.getActivity(this.pageView).screenWidth / 8));

            // The requested bitmap size comes from the grid's width as read at bind time, not from
            // the screen width used for the view.
            WeShopDetailPageView.getActivity(this.pageView).imageLoader.display(
                    WeShopDetailPageView.getActivity(this.pageView),
                    thumb.imageUrl,
                    imageView,
                    WeShopDetailPageView.getThumbnailGrid(this.pageView).getWidth() / 8,
                    WeShopDetailPageView.getThumbnailGrid(this.pageView).getWidth() / 8,
                    null, 0);

            imageView.setOnClickListener(new ThumbnailClickListener(this,thumb));
            convertView = imageView;
        }
        return convertView;
    }
}
