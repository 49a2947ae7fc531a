package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.ShareActivity;

public final class ShareItemViewHolder {

    ImageView icon;

    TextView label;

    ShareItemViewHolder(ShareActivity activity) {
        super();
    }

    /** The same icon-and-label row in the image viewer's menu. */
    ShareItemViewHolder(ViewerMenuAdapter adapter) {
    }

}
