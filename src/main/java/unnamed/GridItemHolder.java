package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** Child views of an image-text cell of ItemListAdapter3. */
final class GridItemHolder {
    ImageView image;
    TextView title, summary;
}
