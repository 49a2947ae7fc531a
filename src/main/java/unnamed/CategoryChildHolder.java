package unnamed;

import android.widget.TextView;

/**
 * View of a sub-category row; the panel argument is not kept.
 */
final class CategoryChildHolder {
    TextView title;

    CategoryChildHolder(CategoryPanel panel) {
    }
}
