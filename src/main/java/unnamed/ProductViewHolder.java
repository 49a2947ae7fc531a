package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** Child views of a product item of GalleryAdapter2. */
final class ProductViewHolder {
    ImageView image;
    TextView name, price, marketPrice;
}
