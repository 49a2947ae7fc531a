/*
 * Holds one pay type's display label and the numeric id that selects its logo and payment path.
 */
package unnamed;

import cn.ralrotra.client753520.WeShopPayActivity;

public final class PayTypeItem {
	String label;
	int payTypeId;
	
	public PayTypeItem(WeShopPayActivity weShopPayActivity, String typeLabel, int typeId) {
		label = typeLabel;
		payTypeId = typeId;
		
	}
}
