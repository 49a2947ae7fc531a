/*
 * Holds the image and text widgets of one cart row. The fields are package-private and start null,
 * and the constructor ignores its WeShopCartView argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.view.WeShopCartView;

public final class CartItemHolder {
	ImageView selectIcon;
	LinearLayout infoLayout;
	LinearLayout controlLayout;
	ImageView thumbImage;
	TextView specText;
	TextView priceText;
	TextView nameText;
	TextView countText;
	TextView totalText;
	TextView subtotalText;
	TextView deleteText;
	
	CartItemHolder(WeShopCartView weShopCartView) {
		super();
	}
}
