package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/** Child views of a generic row of ItemListAdapter. */
final class GridHolder {
    TextView title, subtitle, description;
    ImageView image;
    Button actionButton;
}
