package unnamed;

import android.widget.TextView;

/**
 * View of a region row.
 */
final class CityViewHolder {
    TextView nameText;
}
