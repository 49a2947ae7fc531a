/*
 * Rewrites the total price text whenever the amount changes.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class PriceChangeListener implements AmountListener {
	private WeShopDetailPageView view;
	
	public PriceChangeListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onAmountChanged(int amount) {
		// The amount argument is not used; the picker value is read instead. Example: a value of 3
		// at a price of 12.5 gives the currency symbol followed by "37.50", formatted in the
		// default locale.
		WeShopDetailPageView.getTotalPriceText(view).setText(
				WeShopDetailPageView.getDetail(view).goods.priceUnit.symbol + String.format("%.2f", WeShopDetailPageView.getAmountPicker(view).getValue() * WeShopDetailPageView.getPrice(view)));
	}
}
