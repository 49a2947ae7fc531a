/*
 * Binds the gallery's entries to rows, and each entry chooses between a product layout and an
 * image-with-text layout. The constructor reads the entry list from the gallery view once.
 * GalleryLoadTask later replaces the package-visible items field and calls notifyDataSetChanged
 * when pages are appended. getView reuses a convertView only when its tag is the holder type that
 * the chosen layout needs, so a view recycled from the other layout is inflated again. Image sizes
 * come from the gallery view, and images load through the activity's imageLoader with its default
 * image as the placeholder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.CListGalleryView;

import java.util.ArrayList;

/**
 * <h1>CListGalleryView的适配器</h1>
 * 继承BaseAdapter，当列表内容被加入到CListGalleryView的时候，对列表进行显示
 */
public final class GalleryAdapter2 extends BaseAdapter
{
    private CListGalleryView galleryView;
    private LayoutInflater inflater;
    /**
     * Holds whatever list getEntries returned. It is package-visible so that GalleryLoadTask can
     * swap it before notifyDataSetChanged. getView casts each element to ListEntry.
     */
    ArrayList items;
    /**
     * Supplies the screen width, the image loader, the default image and the string resources used
     * while binding rows.
     */
    private BaseActivity activity;


    /**
     * 构造方法
     */
    GalleryAdapter2(CListGalleryView g, BaseActivity context)
    {
        galleryView = g;
        items = CListGalleryView.getEntries(galleryView);
        activity = context;
        // The inflater comes from the activity's system service, and every row layout is inflated
        // through it.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 获取列表大小
     */
    @Override
    public final int getCount()
    {
        // The row count follows the current items list, so an empty list gives zero rows.
        return items.size();
    }

    @Override
    public final Object getItem(int index)
    {
        return items.get(index);
    }

    @Override
    public final long getItemId(int index)
    {
        // The id is just the position, so an item's id changes when items shift.
        return index;

    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        // The cast means items must hold ListEntry objects, and any other element type throws
        // ClassCastException here.
        ListEntry itemData = (ListEntry) items.get(position);
        ProductViewHolder viewHolder;
        // Stays false unless the product case completes, and false makes the image-text path below
        // run.
        boolean ownLayout = false;
        View view = convertView;
        // A missing layout or a type of 0 skips straight to the image-text path.
        if ((itemData.layout != null) && itemData.layout.type != 0)
        {
            int layoutType = itemData.layout.type;
            switch (layoutType)
            {
                // Only type 1 gets the product layout. Every other type reaches default, leaves
                // ownLayout false and falls through to image-text.
                case 1:

                    // Inflates a new row when there is nothing to recycle or when the recycled row
                    // was built for the image-text layout.
                    if (view == null || view.getTag() == null || !(view.getTag() instanceof ProductViewHolder))
                    {
                        viewHolder = new ProductViewHolder();
                        view = inflater.inflate(R.layout.td, null);
                        viewHolder.image = (ImageView) view.findViewById(R.id.apic);
                        viewHolder.name = (TextView) view.findViewById(R.id.name);
                        viewHolder.price = (TextView) view.findViewById(R.id.price);
                        viewHolder.marketPrice = (TextView) view.findViewById(R.id.marketprice);

                        // Sets the name width to three fifths of the screen width, for example
                        // 1080 * 3 / 5 = 648 px. This runs only when the row is created.
                        viewHolder.name.getLayoutParams().width = activity.screenWidth * 3 / 5;

                        view.setTag(viewHolder);
                    }
                    else
                    {
                        viewHolder = (ProductViewHolder) view.getTag();
                    }

                    // An empty image URL hides the image with GONE so it takes no space. Otherwise
                    // the image is sized square from the gallery's image width, and 0 is passed as
                    // the height to both imageUrl and display.
                    if (!itemData.layout.product.imageUrl.equals(""))
                    {
                        viewHolder.image.setVisibility(View.VISIBLE);
                        viewHolder.image.getLayoutParams().width = CListGalleryView.getImageWidth(this.galleryView);
                        viewHolder.image.getLayoutParams().height = CListGalleryView.getImageWidth(this.galleryView);

                        activity.imageLoader.display(activity, ApiClient.imageUrl(activity,
                                        itemData.layout.product.imageUrl, CListGalleryView.getImageWidth(this.galleryView), 0),
                                viewHolder.image, activity.defaultImage,
                                CListGalleryView.getImageWidth(this.galleryView),
                                0, null, 0);
                    }
                    else
                    {
                        viewHolder.image.setVisibility(View.GONE);
                    }

                    if (!itemData.layout.product.name.equals(""))
                    {
                        viewHolder.name.setVisibility(View.VISIBLE);
                        // Names may contain HTML markup, so they are parsed with Html.fromHtml.
                        viewHolder.name.setText(Html.fromHtml(itemData.layout.product.name));
                    }
                    else
                    {
                        viewHolder.name.setVisibility(View.GONE);
                    }

                    if (!itemData.layout.product.price.equals(""))
                    {
                        viewHolder.price.setVisibility(View.VISIBLE);
                        // The pricetype string resource picks the format. "0" puts the unit string
                        // before the raw price text, "2" appends "円" to the formatted price, and
                        // any other value puts the unit string before the formatted price.
                        if (activity.getString(R.string.pricetype).equals("0"))
                        {
                            viewHolder.price.setText(activity.getString(R.string.unit)
                                    + itemData.layout.product.price);
                        }
                        else if (activity.getString(R.string.pricetype).equals("2"))
                        {
                            // Double.parseDouble throws NumberFormatException if the price is not
                            // numeric. This affects only the two formatted branches.
                            String temp = DensityUtil.formatPrice(Double.parseDouble(itemData.layout.product.price));
                            viewHolder.price.setText(temp + "円");
                        }
                        else
                        {
                            String temp = DensityUtil.formatPrice(Double.parseDouble(itemData.layout.product.price));
                            viewHolder.price.setText(activity.getString(R.string.unit)
                                    + temp);
                        }
                    }
                    else
                    {
                        viewHolder.price.setVisibility(View.GONE);
                    }

                    // A market price of "0" or "" hides the field, so only real market prices
                    // show.
                    if (itemData.layout.product.marketPrice.equals("0") || itemData.layout.product.marketPrice.equals(""))
                    {
                        viewHolder.marketPrice.setVisibility(View.GONE);
                    }
                    else
                    {
                        viewHolder.marketPrice.setVisibility(View.VISIBLE);
                        // The market price is shown as given, not passed through formatPrice, and
                        // always gets the unit prefix whatever pricetype is.
                        viewHolder.marketPrice.setText(activity.getString(R.string.unit)
                                + itemData.layout.product.marketPrice);
                        // The strike-through is added to the existing paint flags.
                        viewHolder.marketPrice.getPaint().setFlags(viewHolder.marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    // Marks the row as fully bound so the image-text path is skipped.
                    ownLayout = true;

                    break;

                default:
                    break;

            }

        }

        if (!ownLayout)
        {
            // This log is written every time a row takes the image-text path, not only when a view
            // is inflated.
            ApiClient.log("大图轮播列表 view new");
            ImageTextViewHolder viewHolderTxtImg;
            // Same recycling rule as the product case, but it checks for an ImageTextViewHolder
            // tag.
            if (view == null || view.getTag() == null || !(view.getTag() instanceof ImageTextViewHolder))
            {
                viewHolderTxtImg = new ImageTextViewHolder();
                view = inflater.inflate(R.layout.ti, null);
                viewHolderTxtImg.image = (ImageView) view.findViewById(R.id.apic);
                // The minimum size is set only when the row is inflated, so recycled rows keep the
                // size from when they were built.
                viewHolderTxtImg.image.setMinimumHeight(CListGalleryView.getImageWidth(this.galleryView));
                viewHolderTxtImg.image.setMinimumWidth(CListGalleryView.getImageWidth(this.galleryView));
                viewHolderTxtImg.title = (TextView) view.findViewById(R.id.title);
                viewHolderTxtImg.subtitle = (TextView) view.findViewById(R.id.subtitle);
                view.setTag(viewHolderTxtImg);
            }
            else
            {
                viewHolderTxtImg = (ImageTextViewHolder) view.getTag();
            }

            // Unlike the product path, this passes both the gallery's image width and height to
            // the URL and to the loader.
            activity.imageLoader.display(activity,
                    ApiClient.imageUrl(activity, itemData.imageUrl,
                            CListGalleryView.getImageWidth(this.galleryView),
                            CListGalleryView.getImageHeight(this.galleryView)),
                    viewHolderTxtImg.image, activity.defaultImage,
                    CListGalleryView.getImageWidth(this.galleryView),
                    CListGalleryView.getImageHeight(this.galleryView), null, 0);

            // An empty title or subtitle is hidden. Non-empty text is parsed as HTML.
            if (itemData.title.equals(""))
            {
                viewHolderTxtImg.title.setVisibility(View.GONE);
            }
            else
            {
                viewHolderTxtImg.title.setVisibility(View.VISIBLE);
                viewHolderTxtImg.title.setText(Html.fromHtml(itemData.title));
            }

            if (itemData.subtitle.equals(""))
            {
                viewHolderTxtImg.subtitle.setVisibility(View.GONE);
            }
            else
            {
                viewHolderTxtImg.subtitle.setVisibility(View.VISIBLE);
                viewHolderTxtImg.subtitle.setText(Html.fromHtml(itemData.subtitle));
            }
        }
        // Returns either the recycled view or the newly inflated one.
        return view;
    }
}
