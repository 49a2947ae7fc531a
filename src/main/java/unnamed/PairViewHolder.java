/*
 * Holds the left and right card views of one PairItemAdapter row. They are filled on first
 * inflation and read back from the view tag when the row is recycled.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

public final class PairViewHolder
{
    LinearLayout leftPanel;
    LinearLayout rightPanel;
    ImageView leftImage;
    ImageView rightImage;
    TextView leftTitle;
    TextView leftPrice;
    TextView rightTitle;
    TextView rightPrice;

    PairViewHolder(WeShopPersonalCenterView paramWeShopPersonalCenterView)
    {
    }
}
