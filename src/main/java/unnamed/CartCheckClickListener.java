/*
 * Toggles the checked state of a clicked group-head row and cascades it to the products that
 * follow, stopping at the next header. checkedStates, each item's selected field and the running
 * total are kept in step. The items are then pushed back to the view, the total label is redrawn
 * as an absolute value and the adapter is refreshed.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopCartView;

final class CartCheckClickListener implements View.OnClickListener {
	private CartAdapter2 adapter;
	private int position;
	
	CartCheckClickListener(CartAdapter2 adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	public final void onClick(View view) {
		if (this.adapter.items.get(this.position).selected) {
			this.adapter.view.checkedStates.put(this.position, false);
			this.adapter.items.get(this.position).selected = false;
			// The loop stops at the next null-product row or at getCount(), so the last group runs
			// to the end of the list.
			for (int i = this.position + 1; i < this.adapter.getCount(); i++) {
				if (this.adapter.items.get(i).product == null) {
					break;
				}
				WeShopCartView.setTotal(this.adapter.view, 
						WeShopCartView.getTotal(
								this.adapter.view) - 
								Double.parseDouble(this.adapter.items.get(i).product.price) * this.adapter.items.get(i).quantity);
				this.adapter.view.checkedStates.put(i, false);
				this.adapter.items.get(i).selected = false;
			}
			// With a group now unchecked, the select-all icon is switched to another drawable
			// without consulting isAllChecked.
			WeShopCartView.getSelectAllIcon(this.adapter.view).setImageDrawable(
					this.adapter.activity.getResources().getDrawable(
							2130837728));
		} else {
			this.adapter.view.checkedStates.put(this.position, true);
			this.adapter.items.get(this.position).selected = true;
			for (int i = this.position + 1; i < this.adapter.getCount(); i++) {
				if (this.adapter.items.get(i).product == null) {
					break;
				}
				// Skipping products that were already checked keeps the total from counting them
				// twice.
				if (!this.adapter.items.get(i).selected) {
					WeShopCartView.setTotal(this.adapter.view, 
							WeShopCartView.getTotal(
									this.adapter.view) + 
									Double.parseDouble(this.adapter.items.get(i).product.price) * this.adapter.items.get(i).quantity);
				}
				this.adapter.view.checkedStates.put(i, true);
				this.adapter.items.get(i).selected = true;
			}
			// The select-all icon changes only when the whole cart is now checked.
			if (WeShopCartView.isAllChecked(
					this.adapter.view)) {
				WeShopCartView.getSelectAllIcon(
						this.adapter.view).setImageDrawable(
								this.adapter.activity.getResources().getDrawable(
										2130837675));
			}
		}
		WeShopCartView.setItems(this.adapter.view, this.adapter.items);
		WeShopCartView.getTotalText(this.adapter.view).setText(
				"" + DensityUtil.formatPrice(Math.abs(WeShopCartView.getTotal(
						this.adapter.view))));
		WeShopCartView.getAdapter().notifyDataSetChanged();
	}
}
