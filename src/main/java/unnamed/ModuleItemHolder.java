package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one row or cell of an image module: picture, title and the separator line.
 */
final class ModuleItemHolder {
    ImageView image;
    TextView title;
    View line;
}
