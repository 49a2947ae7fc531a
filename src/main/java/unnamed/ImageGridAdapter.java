/*
 * Grid adapter for the view's card list. Each cell is a MyGridImageView whose image is loaded at
 * the view's column width, and clicking it reloads the view from the card's link. A recycled cell
 * is reused as it is, and only its image and click listener are bound again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.MyGridImageView;
import cn.ralrotra.client753520.view.CListGridImgTxtView;

import java.util.ArrayList;

/**
 * An adapter for image grid
 */
public final class ImageGridAdapter extends BaseAdapter {
    private BaseActivity activity;
    /**
     * Package-visible so the item click listener can drive the view's reload.
     */
    final CListGridImgTxtView view;

    /**
     * items
     */
    ArrayList items;

    /**
     * New image grid adapter
     * @param cListGridImgTxtView a list view which contains image-text grid
     * @param baseActivity the activity which holds current list view
     */
    ImageGridAdapter(CListGridImgTxtView cListGridImgTxtView, BaseActivity baseActivity) {
        this.view = cListGridImgTxtView;
        this.items = CListGridImgTxtView.getCards(cListGridImgTxtView);
        this.activity = baseActivity;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * load view and return a new item view
     * @param position position of gridview
     * @param convertView current grid view
     *  @param parent parent view
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        MyGridImageView imageView;
        // A null card returns null before any cell is built. A new cell is one column width wide
        // and that width plus 30 tall; a 200 px column gives 200 by 230.
        if (convertView == null) {
            CardItem item = (CardItem) this.items.get(position);
            if (item == null) {
                return null;
            }
            imageView = new MyGridImageView(this.activity, true);
            imageView.setLayoutParams(new AbsListView.LayoutParams(CListGridImgTxtView.getColumnWidth(this.view),
                    CListGridImgTxtView.getColumnWidth(this.view) + 30));
            imageView.setAdjustViewBounds(false);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        } else {
            imageView = (MyGridImageView) convertView;
        }
        CardItem item = (CardItem) this.items.get(position);
        // The image is requested at the column width with height 0, on every call, whether the
        // cell is new or recycled.
        this.activity.imageLoader.display(this.activity, ApiClient.getImageUrl(this.activity, item.image,
                CListGridImgTxtView.getColumnWidth(this.view)), imageView, this.activity.defaultImage, CListGridImgTxtView
                .getColumnWidth(this.view), 0, null, 0);
        imageView.setClickable(true);
        // A new listener on each bind ties the click to the card now at this position.
        imageView.setOnClickListener(new ImageItemClickListener(this, item));
        return imageView;
    }
}
