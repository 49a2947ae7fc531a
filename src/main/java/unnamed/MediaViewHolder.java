/*
 * Holds the child views of one type 4 row of OrderListAdapter2, including the badge, click area
 * and photo strip. getView fills it when the row is inflated and reads it from the view tag on
 * reuse.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.component.LayoutImageView;
import cn.ralrotra.client753520.component.RoundImageView;
import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

public final class MediaViewHolder
{
    RoundImageView avatar;
    TextView nameText;
    TextView titleText;
    TextView subtitleText;
    TextView priceText;
    LinearLayout clickArea;
    ImageView badge;
    LayoutImageView photos;
    View divider;

    MediaViewHolder(WeShopPersonalCenterView paramWeShopPersonalCenterView)
    {
    }
}
