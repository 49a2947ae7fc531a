package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one row of main's action list: icon, title and the badge text.
 */
final class ListItemHolder {
    ImageView icon;
    TextView title;
    TextView status;

    ListItemHolder(CartAdapter adapter) {
    }
}
