package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Child views of a user row of ItemListAdapter: avatar, name and the follow button. */
final class TopHolder {
    TextView name, actionText;
    ImageView avatar, actionIcon;
    LinearLayout actionButton;
}
