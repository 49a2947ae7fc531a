package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one cell of a module grid or gallery: picture and title.
 */
final class GridViewHolder {
    ImageView imageView;
    TextView textView;
}
