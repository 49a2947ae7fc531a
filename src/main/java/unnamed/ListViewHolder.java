package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** Icon and title of an option row of ListItemAdapter. */
final class ListViewHolder {
    ImageView icon;
    TextView title;

    ListViewHolder(ListItemAdapter adapter) {
    }
}
