/*
 * Caches the views of one store_list_two_items row, so ShopHomeAdapter looks them up once at
 * inflate time and reuses them from the view tag; the constructor argument is ignored.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

public final class ShopHomeViewHolder {
	LinearLayout leftContainer;
	ImageView leftImage;
	RelativeLayout leftImageHolder;
	TextView leftPrice;
	TextView leftTitle;
	LinearLayout rightContainer;
	ImageView rightImage;
	RelativeLayout rightImageHolder;
	TextView rightPrice;
	TextView rightTitle;

	ShopHomeViewHolder(WeShopShopHomeView weshopshophomeview) {
		super();
	}
}
