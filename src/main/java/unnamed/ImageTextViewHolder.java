package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** Child views of an image-and-text item of GalleryAdapter2. */
final class ImageTextViewHolder {
    ImageView image;
    TextView title, subtitle;
}
