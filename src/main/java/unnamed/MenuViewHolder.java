package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one side menu row: icon and title.
 */
final class MenuViewHolder {
    ImageView icon;
    TextView title;

    MenuViewHolder(MenuAdapter adapter) {
    }
}
