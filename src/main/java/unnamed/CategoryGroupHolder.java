package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a category group row; the panel argument is not kept.
 */
final class CategoryGroupHolder {
    TextView title;
    ImageView arrow;

    CategoryGroupHolder(CategoryPanel panel) {
    }
}
