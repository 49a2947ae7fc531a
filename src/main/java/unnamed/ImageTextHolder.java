package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** Child views of a product row of ItemListAdapter, and the label colour it last used. */
final class ImageTextHolder {
    ImageView image, icon;
    TextView title, originalPrice, price, count, label;
    int labelColor;
}
