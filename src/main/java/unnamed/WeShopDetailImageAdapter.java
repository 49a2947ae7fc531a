/*
 * Supplies a list widget with full-width images for the shop detail page, one for each string in
 * the given list. Each row is inflated only once. Its ImageView is sized to the screen width and
 * to a height of screenWidth * 739 / 1000, and the view is kept in the row's tag so recycled rows
 * skip inflation. Every getView call then asks the activity's image loader to fill the view from a
 * URL built for that same size.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopDetailPageView;

import java.util.List;

public final class WeShopDetailImageAdapter extends BaseAdapter {
    
    private WeShopDetailPageView pageView;
    
    /**
     * Holds the image strings. getView casts each element to String, so the list must hold only
     * strings.
     */
    private List items;
    private LayoutInflater inflater;

    public WeShopDetailImageAdapter(WeShopDetailPageView pageView, List images) {
        this.pageView = pageView;
        this.items = images;
        this.inflater = LayoutInflater.from(WeShopDetailPageView.getActivity(pageView));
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

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        
        // Sizing happens only when a row is first inflated, and a recycled row keeps the size it
        // was given then. With a 1080-pixel screen, the width is 1080 and the height is 1080 * 739
        // / 1000 = 798.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.imageitem, null);
            imageView = (ImageView) convertView.findViewById(R.id.imageview);
            imageView.getLayoutParams().width = WeShopDetailPageView.getActivity(pageView).screenWidth;
            imageView.getLayoutParams().height = WeShopDetailPageView.getActivity(pageView).screenWidth * 739 / 1000;
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The ImageView itself is the tag, so the else branch gets it back without another
            // findViewById.
            convertView.setTag(imageView);
        } else {
            imageView = (ImageView) convertView.getTag();
        }

        // Loading runs on every call, even for recycled rows, so a reused view is always pointed
        // at the image for the current position, with defaultImage shown until it arrives.
        WeShopDetailPageView.getActivity(this.pageView).imageLoader.display(
                WeShopDetailPageView.getActivity(this.pageView), ApiClient.buildImageUrl(
                        WeShopDetailPageView.getActivity(this.pageView), (String) this.items.get(position),
                        WeShopDetailPageView.getActivity(this.pageView).screenWidth, WeShopDetailPageView.getActivity(this.pageView).screenWidth * 739 /
                                1000), imageView, WeShopDetailPageView.getActivity(this.pageView).defaultImage,
                WeShopDetailPageView.getActivity(this.pageView).screenWidth, WeShopDetailPageView.getActivity(this.pageView).screenWidth * 739 /
                        1000, null, 0);
        return convertView;
    }
}
