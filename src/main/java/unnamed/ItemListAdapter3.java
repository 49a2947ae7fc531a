/*
 * Grid adapter for the view's entry list that draws each entry in one of two layouts. Entries
 * whose style type is 1 get a slide layout inflated from resources, with thumbnail, title bar,
 * prices and badge. Every other entry gets an image-text grid cell. Each layout keeps its child
 * views in a holder set as the view's tag, and a recycled view is reused only when its tag is the
 * matching holder type. Image sizes are derived from the view's column width.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.MyGridImageTextItem;
import cn.ralrotra.client753520.view.CListGridImgTxtView;

import java.util.ArrayList;

/**
 * An adapter for image-text grid list
 */
public final class ItemListAdapter3 extends BaseAdapter {
    private LayoutInflater inflater;
    private CListGridImgTxtView view;

    /**
     * Items list
     */
    ArrayList items;

    /**
     * Under laying activity
     */
    BaseActivity activity;

    /**
     * New image-text grid adapter
     * @param view a list view which contains image-text grid
     * @param activity parent activity
     */
    ItemListAdapter3(CListGridImgTxtView view, BaseActivity activity) {
        this.view = view;
        this.items = CListGridImgTxtView.getEntries(view);
        this.activity = activity;
        // The inflater is used only for the slide layout; the grid cell is built in code.
        this.inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The size of image-text items
     */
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
        // Ids are positions, so they shift when items are removed.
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
        // The image side is the column width minus 20 dp converted to pixels. For example, if the
        // conversion gives 40 px and the column is 300 px, the side is 260 px.
        int imageWidth = CListGridImgTxtView.getColumnWidth(view) - DensityUtil.dipToPx(activity,
                20.0F);
        ListEntry item = (ListEntry) this.items.get(position);
        // A null entry returns null instead of a view.
        if (item == null) {
            return null;
        }
        // The view to return. It starts null, so any case that is not handled falls through to
        // building a grid cell.
        View view = null;
        // Set once the slide layout has been bound, which skips the grid-cell binding below.
        boolean slideShown = false;
        // A missing style, or style type 0, goes straight to the grid cell. Any type other than 1
        // also does, and passes convertView along for possible reuse.
        if (item.style != null && item.style.type != 0) {
            switch (item.style.type) {
                case 1:
                    final SlideHolder holder;
                    // A recycled view is reused only if its tag is a SlideHolder, so a grid cell
                    // is never rebound as a slide.
                    if (convertView == null || convertView.getTag() == null
                            || !(convertView.getTag() instanceof SlideHolder)) {
                        ApiClient.log("CListGridImageTxtActivity new holder");
                        holder = new SlideHolder();
                        convertView = this.inflater.inflate(R.layout.list_item_slide, null);
                        holder.thumb = (ImageView) convertView.findViewById(R.id.thumb);
                        holder.title = (TextView) convertView.findViewById(R.id.title);
                        holder.titleBar = (RelativeLayout) convertView
                                .findViewById(R.id.slides);
                        holder.badge = (TextView) convertView.findViewById(R.id.flag);
                        holder.price = (TextView) convertView.findViewById(R.id.price);
                        holder.originalPrice = (TextView) convertView.findViewById(R.id.price_origin);
                        // The thumbnail is a square of imageWidth. The title bar is imageWidth
                        // wide and a quarter of imageWidth plus 10 tall; for example, 260 gives a
                        // 260 by 75 bar.
                        holder.thumb.getLayoutParams().width = imageWidth;
                        holder.thumb.getLayoutParams().height = imageWidth;
                        holder.titleBar.getLayoutParams().width = imageWidth;
                        holder.titleBar.getLayoutParams().height = imageWidth / 4 + 10;
                        convertView.setTag(holder);
                    } else {
                        holder = (SlideHolder) convertView.getTag();
                    }
                    // Visibility 8 hides a view without keeping its space and 0 shows it. The
                    // check reads the style detail image, while the URL that is loaded comes from
                    // the entry's own image field.
                    if (item.style.detail.image.equals("")) {
                        holder.thumb.setVisibility(View.GONE);
                    } else {
                        holder.thumb.setVisibility(View.VISIBLE);
                        this.activity.imageLoader.display(this.activity, ApiClient
                                .getImageUrl(this.activity, item.image, imageWidth, imageWidth),
                                holder.thumb, this.activity.defaultImage, imageWidth, imageWidth, null, 0);
                    }
                    if (item.style.detail.title.equals("")) {
                        holder.title.setVisibility(View.GONE);
                    } else {
                        holder.title.setVisibility(View.VISIBLE);
                        holder.title.setText(Html.fromHtml(item.style.detail.title));
                    }
                    // A nonzero theme looks up a drawable named tab_ plus the theme number; theme
                    // 3, for example, looks up tab_3. If no such resource exists (id 0), a
                    // BackgroundImageTask is started with that name and the title bar. Otherwise the
                    // resource becomes the bar's background. Theme 0 uses the default item-name
                    // background.
                    if (item.style.detail.theme != 0) {
                        int drawableId = DensityUtil.getDrawableId(this.activity, new StringBuilder(
                                "tab_").append(item.style.detail.theme).toString());
                        if (drawableId == 0) {
                            new BackgroundImageTask(this.activity, holder.titleBar, new StringBuilder("tab_")
                                    .append(item.style.detail.theme).toString()).execute();
                        } else {
                            holder.titleBar.setBackgroundResource(drawableId);
                        }
                    } else {
                        holder.titleBar.setBackgroundResource(R.drawable.bg_item_name);
                    }
                    // Only a price of exactly "0" is hidden; an empty price is still shown.
                    if (item.style.detail.price.equals("0")) {
                        holder.price.setVisibility(View.GONE);
                    } else {
                        String price;
                        holder.price.setVisibility(View.VISIBLE);
                        // The app_money_location string selects the format. "0" puts the money
                        // sign before the raw price. "2" adds thousands separators and appends a
                        // fixed suffix character. Any other value puts the money sign before the
                        // price with separators.
                        if (this.activity.getString(R.string.app_money_location).equals("0")) {
                            holder.price.setText(new StringBuilder(
                                    String.valueOf(this.activity.getString(R.string.money_sign)))
                                    .append(item.style.detail.price).toString());
                        } else if (this.activity.getString(R.string.app_money_location).equals("2")) {
                            price = DensityUtil.addThousandsSeparator(item.style.detail.price);
                            holder.price.setText(new StringBuilder(String.valueOf(price))
                                    .append("\u5186").toString());
                        } else {
                            price = DensityUtil.addThousandsSeparator(item.style.detail.price);
                            holder.price.setText(new StringBuilder(
                                    String.valueOf(this.activity.getString(R.string.money_sign)))
                                    .append(price).toString());
                        }
                    }
                    // The original price is hidden when it is "0" or empty. Otherwise it is shown
                    // after the money sign, without separators.
                    if (item.style.detail.originalPrice.equals("0") || item.style.detail.originalPrice.equals("")) {
                        holder.originalPrice.setVisibility(View.GONE);
                    } else {
                        holder.originalPrice.setVisibility(View.VISIBLE);
                        holder.originalPrice.setText(new StringBuilder(
                                String.valueOf(this.activity.getString(R.string.money_sign)))
                                .append(item.style.detail.originalPrice).toString());
                        // strike-through text
                        holder.originalPrice.getPaint().setFlags(holder.originalPrice.getPaint().getFlags() | 16);
                    }
                    // Each theme from 1 to 4 has its own badge colour, and any other nonzero theme
                    // uses the colour of theme 3. Theme 0 has no badge colour.
                    if (item.style.detail.theme != 0) {
                        switch (item.style.detail.theme) {
                            case 1:
                                holder.badgeColor = -7500403;
                                break;
                            case 2:
                                holder.badgeColor = -11499221;
                                break;
                            case 3:
                                holder.badgeColor = -48636;
                                break;
                            case 4:
                                holder.badgeColor = -15424599;
                                break;
                            default:
                                holder.badgeColor = -48636;
                                break;
                        }
                    } else {
                        holder.badgeColor = 0;
                    }
                    // The badge is shown only when its text is not empty, and it takes the
                    // holder's current badge colour.
                    if (item.style.detail.badge.equals("")) {
                        holder.badge.setVisibility(View.GONE);
                    } else {
                        holder.badge.setVisibility(View.VISIBLE);
                        holder.badge.setBackgroundColor(holder.badgeColor);
                        holder.badge.setText(item.style.detail.badge);
                    }
                    // New listeners are created on every bind, so a recycled view always acts on
                    // the entry it now shows.
                    convertView.setOnTouchListener(new SlideTouchListener(this));
                    convertView.setBackgroundColor(this.activity.getResources().getColor(R.color.transparent));
                    convertView.setOnClickListener(new SlideClickListener(this, item));
                    slideShown = true;
                    view = convertView;
                    break;
                default:
                    view = convertView;
                    break;
            }
        } else {
            view = convertView;
        }
        if (!slideShown) {
            final GridItemHolder holder2;
            // A view is reused as a grid cell only if its tag is a GridItemHolder. Otherwise a new
            // MyGridImageTextItem is built and its child views are stored in the holder.
            if (view == null || view.getTag() == null || !(view.getTag() instanceof GridItemHolder)) {
                holder2 = new GridItemHolder();
                view = new MyGridImageTextItem(this.activity, imageWidth, true);
                holder2.image = ((MyGridImageTextItem) view).imageView;
                holder2.title = ((MyGridImageTextItem) view).titleView;
                holder2.summary = ((MyGridImageTextItem) view).summaryView;
                view.setTag(holder2);
            } else {
                holder2 = (GridItemHolder) view.getTag();
            }
            // The width is the full column width and -2 is wrap content for the height.
            view.setLayoutParams(new AbsListView.LayoutParams(CListGridImgTxtView
                    .getColumnWidth(this.view), -2));
            view.setClickable(true);
            holder2.image.setAdjustViewBounds(false);
            holder2.image.setScaleType(ImageView.ScaleType.CENTER);
            holder2.title.setText(Html.fromHtml(item.title));
            holder2.summary.setText(Html.fromHtml(item.summary));
            // The grid image is requested at 90 percent of imageWidth with height 0; for example,
            // 260 becomes 234.
            this.activity.imageLoader.display(this.activity, ApiClient.getImageUrl(this.activity, item.image,
                    (int) (((double) imageWidth) * 0.9D)), holder2.image, this.activity.defaultImage,
                    (int) (((double) imageWidth) * 0.9D), 0, null, 0);
            holder2.image.setOnClickListener(new GridImageClickListener(this, item));
        }
        return view;
    }
}
