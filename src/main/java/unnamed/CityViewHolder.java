package unnamed;

import android.widget.TextView;

/**
 * View of a region row; the adapter and the marker byte are not kept.
 */
final class CityViewHolder {
    TextView nameText;

    CityViewHolder(CityAdapter adapter, byte marker) {
    }
}
