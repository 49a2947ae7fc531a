package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** Icon and label of an option row of ListItemAdapter2. */
final class ViewHolder {
    ImageView icon;
    TextView label;

    ViewHolder(ListItemAdapter2 adapter) {
    }
}
