package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Child views of a slide cell of ItemListAdapter3, and the badge colour it last used. */
final class SlideHolder {
    ImageView thumb;
    TextView title, badge, price, originalPrice;
    RelativeLayout titleBar;
    int badgeColor;
}
