package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.view.WeShopAlbumCoverView;

/**
 * The views of an album cell in the picture picker.
 */
final class CoverViewHolder {
    ImageView cover;
    TextView title;

    CoverViewHolder(WeShopAlbumCoverView view) {
    }
}
