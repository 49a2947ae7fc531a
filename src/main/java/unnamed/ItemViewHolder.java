package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Child views of an entry row of PersonDetailAdapter, with the item detail block. */
final class ItemViewHolder {
    ImageView avatar, image, detailImage;
    TextView name, content, time, detailTitle, detailSummary, detailExtra, detailInfo;
    RelativeLayout detailLayout;
}
