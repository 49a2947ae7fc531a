package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** Label and arrow marker of a tab of TabListAdapter. */
final class TabHolder {
    TextView label;
    ImageView arrow;

    TabHolder(TabListAdapter adapter) {
    }
}
