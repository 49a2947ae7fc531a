package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one row of a module list: icon, title and subtitle.
 */
final class ListViewHolder2 {
    ImageView iconView;
    TextView titleView;
    TextView subtitleView;

    ListViewHolder2(ModuleListAdapter adapter) {
    }
}
