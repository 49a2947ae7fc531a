/*
 * Handles taps on the first-level spec buttons of the detail page. Tapping the checked button
 * clears the selection, and tapping another checks only that one. Once a full selection exists,
 * the matching ProductSpec sets the stock label, picker maximum, unit price, total text and SKU
 * id; with no selection the product's base price applies.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.component.MyBorderTextView;
import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class SpecOptionClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;
	
	public SpecOptionClickListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View view) {
		MyBorderTextView button = (MyBorderTextView)view;
		if (button.isCheckedState()) {
			button.setChecked(false);
			// -1 marks no spec and no SKU selected, which sends control to the base-price branch
			// at the end.
			WeShopDetailPageView.setSelectedSpecIndex(this.view, -1);
			WeShopDetailPageView.setSelectedSkuId(this.view, -1L);
			WeShopDetailPageView.getSelectedLabel(this.view).setText("");
			button.invalidate();
			// With a second spec level, clearing the choice re-enables every view returned by
			// getSpecViews.
			if (WeShopDetailPageView.getDetailData(this.view).product.hasSpecs) {
				MyBorderTextView[] subViews = WeShopDetailPageView.getSpecViews(this.view);
				for (MyBorderTextView subView : subViews) {
					subView.setEnabled(true);
				}
			}
		} else {
			// Buttons are matched by reference, so only the tapped one ends checked; all others
			// are unchecked and redrawn.
			for (int index = 0; index < WeShopDetailPageView.getSpecButtons(this.view).length; index++) {
				if (view != WeShopDetailPageView.getSpecButtons(this.view)[index]) {
					WeShopDetailPageView.getSpecButtons(this.view)[index].setChecked(false);
					WeShopDetailPageView.getSpecButtons(this.view)[index].invalidate();
				} else {
					WeShopDetailPageView.getSpecButtons(this.view)[index].setChecked(true);
					WeShopDetailPageView.setSelectedSpecIndex(this.view, index);
					WeShopDetailPageView.getSpecButtons(this.view)[index].invalidate();
				}
			}
		}
		if (WeShopDetailPageView.getSelectedSpecIndex(this.view) != -1) {
			if (WeShopDetailPageView.getDetailData(this.view).product.hasSpecs) {
				WeShopDetailPageView.resetSecondSpec(this.view);
			}
			// A single-level product needs only the first index, while a two-level one waits until
			// a second-level option is also selected.
			if (WeShopDetailPageView.getSelectedSubIndex(this.view) != -1 || !WeShopDetailPageView.getDetailData(this.view).product.hasSpecs) {
				// Specs are laid out as a grid: first-level index times the size of the second-level group
				ProductSpec[] specs = WeShopDetailPageView.getDetailData(this.view).product.specs;
				// Example: first index 2, three spec groups and second index 1 give specs[7];
				// without specs the lookup is specs[index].
				int group = WeShopDetailPageView.getSelectedSpecIndex(this.view) * (WeShopDetailPageView.getDetailData(this.view).product.hasSpecs ? 
								WeShopDetailPageView.getDetailData(this.view).product.specGroups.size() : 1);
				int option = WeShopDetailPageView.getDetailData(this.view).product.hasSpecs ? 
						WeShopDetailPageView.getSelectedSubIndex(this.view) : 0;
				int stock = specs[group + option].stock;
				// The # in the string resource is replaced with the stock count, and the picker is
				// capped at that same stock.
				WeShopDetailPageView.getSelectedLabel(this.view).setText(
						WeShopDetailPageView.getHelper(this.view).getString(
								2131165606).replace("#", String.valueOf(stock)));
				WeShopDetailPageView.getNumberPicker(this.view).setMax(stock);
				WeShopDetailPageView.setPrice(this.view, 
						Double.parseDouble(
								specs[group + option].price));
				// The total is the unit price times the picker's current value, shown to two
				// decimals after the currency symbol; for example, 12.5 times 3 gives 37.50.
				WeShopDetailPageView.getTotalPriceView(this.view).setText(
						WeShopDetailPageView.getDetailData(this.view).product.priceInfo.symbol + 
						String.format("%.2f", WeShopDetailPageView.getPrice(this.view) * 
								WeShopDetailPageView.getNumberPicker(this.view).getValue()));
				WeShopDetailPageView.setSelectedSkuId(this.view, 
						specs[group + option].id);
			}
		} else {
			// No spec selected: the picker cap is 99999, the price comes from priceInfo, and the
			// SKU id goes back to -1.
			WeShopDetailPageView.getNumberPicker(this.view).setMax(99999);
			WeShopDetailPageView.setPrice(this.view, 
					Double.parseDouble(
							WeShopDetailPageView.getDetailData(this.view).product.priceInfo.price));
			WeShopDetailPageView.getTotalPriceView(this.view).setText(
					WeShopDetailPageView.getDetailData(this.view).product.priceInfo.symbol + 
					String.format("%.2f", WeShopDetailPageView.getPrice(this.view) * 
							WeShopDetailPageView.getNumberPicker(this.view).getValue()));
			WeShopDetailPageView.setSelectedSkuId(this.view, -1L);
		}
	}
}
