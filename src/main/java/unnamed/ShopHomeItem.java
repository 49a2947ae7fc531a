/*
 * One adapter row: a left product and an optional right product.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

public final class ShopHomeItem {
	public ProductInfo left;
	public ProductInfo right;

	public ShopHomeItem(WeShopShopHomeView shophomeview) {
		super();
	}
}
