/*
 * Holds the child views of one type 3 row of OrderListAdapter2. getView fills it once when the row
 * is inflated and reads it back from the view tag on reuse.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.component.RoundImageView;
import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

public final class ItemViewHolder2
{
    RoundImageView avatar;
    TextView nameText;
    TextView titleText;
    TextView subtitleText;
    TextView priceText;
    LinearLayout leftContainer;
    LinearLayout rightContainer;
    View divider;
    ImageView image;

    ItemViewHolder2(WeShopPersonalCenterView paramWeShopPersonalCenterView)
    {
    }
}
