package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a picture cell in the evaluation's preview grid.
 */
final class PicturePreviewHolder {
    ImageView picture, errorIcon;
    TextView progressText;
    View progressMask;

    PicturePreviewHolder(PicturePreviewAdapter adapter) {
    }
}
