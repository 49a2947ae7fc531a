package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row views of the option list: the label and the icon.
 */
final class OptionViewHolder {
    TextView label;
    ImageView icon;

    OptionViewHolder(OptionListAdapter adapter) {
    }
}
