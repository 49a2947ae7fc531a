/*
 * Finishes a cart deletion when the row's removal animation ends, on the shared adapter items
 * list. In that list, rows with a null product are shop headers followed by their products. It
 * removes the row, then either drops a header left empty or re-checks the header when all its
 * remaining products are checked. It then adjusts the running total, rebuilds checkedStates,
 * toggles the empty-cart layout and refreshes the adapter.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopCartView;

final class CartItemRemoveListener implements Animation.AnimationListener {
	private CartDeleteSuccessRunnable owner;
	
	CartItemRemoveListener(CartDeleteSuccessRunnable owner) {
		this.owner = owner;
	}
	
	public final void onAnimationStart(Animation animation) {
	}

	public final void onAnimationEnd(Animation animation) {
		// After this removal, position indexes the row that followed the deleted one, and position
		// - 1 the row before it.
		this.owner.task.owner.target.adapter.items.remove(this.owner.task.owner.target.position);
		// The deleted row was last and the row before it is a header, so that shop has no products
		// left and its header goes too.
		if (this.owner.task.owner.target.position == this.owner.task.owner.target.adapter.items.size() && this.owner.task.owner.target.adapter.items.get(this.owner.task.owner.target.position - 1).product == null) {
			CartAdapter2 adapter = this.owner.task.owner.target.adapter;
			int location = this.owner.task.owner.target.position - 1;
			adapter.items.remove(location);
		} else if (this.owner.task.owner.target.position < this.owner.task.owner.target.adapter.items.size() - 1 && this.owner.task.owner.target.adapter.items.get(this.owner.task.owner.target.position - 1).product == null && this.owner.task.owner.target.adapter.items.get(this.owner.task.owner.target.position).product == null) {
			CartAdapter2 adapter = this.owner.task.owner.target.adapter;
			int location = this.owner.task.owner.target.position - 1;
			adapter.items.remove(location);
		} else {
			// Check whether the remaining items after the removed one, up to the next shop header, are all checked
			boolean afterAllChecked;
			if (this.owner.task.owner.target.position != this.owner.task.owner.target.adapter.items.size()) {
				int index = this.owner.task.owner.target.position;
				afterAllChecked = false;
				// Ends true on reaching a header, or the list end, after only checked products,
				// and false at the first unchecked one.
				while (index < this.owner.task.owner.target.adapter.items.size()) {
					if (this.owner.task.owner.target.adapter.items.get(index).product == null) {
						afterAllChecked = true;
						break;
					}
					if (this.owner.task.owner.target.adapter.items.get(index).product == null || !this.owner.task.owner.target.adapter.items.get(index).selected) {
						afterAllChecked = false;
						break;
					}
					index++;
					afterAllChecked = true;
				}
			} else {
				afterAllChecked = true;
			}
			// Walk back to the shop header, requiring every item before the removed one to be checked
			boolean beforeAllChecked = false;
			int location =  -1;
			int index = this.owner.task.owner.target.position - 1;
			// beforeAllChecked ends true only when every product back to the header is checked, and location
			// then holds that header's index.
			do {
				if (index < 0) {
					location =  -1;
					break;
				}
				if (this.owner.task.owner.target.adapter.items.get(index).selected && this.owner.task.owner.target.adapter.items.get(index).product != null) {
					beforeAllChecked = true;
				} else if (!this.owner.task.owner.target.adapter.items.get(index).selected && this.owner.task.owner.target.adapter.items.get(index).product != null) {
					beforeAllChecked = false;
					location =  -1;
					break;
				} else if (this.owner.task.owner.target.adapter.items.get(index).product == null) {
					beforeAllChecked = true;
					location = index;
					break;
				}
				index--;
			} while (true);
			// Example: rows [H, A checked, B unchecked, C checked]. Deleting B leaves [H, A, C],
			// both scans pass with location 0, and the header becomes checked.
			if (beforeAllChecked && afterAllChecked && location >= 0) {
				this.owner.task.owner.target.adapter.view.checkedStates.put(location, true);
				this.owner.task.owner.target.adapter.items.get(location).selected = true;
			}
		}
		// Only a checked row was counted in the total, so only then is its price times quantity
		// subtracted. The label shows the absolute value.
		if (this.owner.task.owner.target.item.selected) {
			WeShopCartView.setTotal(this.owner.task.owner.target.adapter.view, 
					WeShopCartView.getTotal(
							this.owner.task.owner.target.adapter.view) - 
							Double.parseDouble(this.owner.task.owner.target.item.product.price) * 
							this.owner.task.owner.target.item.quantity);
			WeShopCartView.getTotalText(this.owner.task.owner.target.adapter.view).setText(
					"" + DensityUtil.formatPrice(Math.abs(WeShopCartView.getTotal(
							this.owner.task.owner.target.adapter.view))));
		}
		WeShopCartView.setItems(this.owner.task.owner.target.adapter.view, this.owner.task.owner.target.adapter.items);
		// The removals shifted the indices, so checkedStates is rebuilt from each row's checked
		// field rather than patched. This also carries over the header flag set above.
		this.owner.task.owner.target.adapter.view.checkedStates.clear();
		for (int key = 0; key < this.owner.task.owner.target.adapter.items.size(); key++) {
			if (this.owner.task.owner.target.adapter.items.get(key).selected) {
				this.owner.task.owner.target.adapter.view.checkedStates.put(key, true);
			} else {
				this.owner.task.owner.target.adapter.view.checkedStates.put(key, false);
			}
		}
		// An empty list hides the cart layouts and shows the empty placeholder instead.
		if (this.owner.task.owner.target.adapter.items.size() == 0) {
			this.owner.task.owner.target.adapter.view.findViewById(R.id.asc_empty).setVisibility(View.VISIBLE);
			this.owner.task.owner.target.adapter.view.findViewById(R.id.part1).setVisibility(View.GONE);
			this.owner.task.owner.target.adapter.view.findViewById(R.id.delete).setVisibility(View.GONE);
			this.owner.task.owner.target.adapter.view.findViewById(R.id.total_layout).setVisibility(View.GONE);
		} else if (WeShopCartView.isAllChecked(
				this.owner.task.owner.target.adapter.view)) {
			WeShopCartView.getSelectAllIcon(
					this.owner.task.owner.target.adapter.view).setImageDrawable(
							this.owner.task.owner.target.adapter.activity.getResources().getDrawable(
									2130837675));
		}
		WeShopCartView.getAdapter().notifyDataSetChanged();
	}

	public final void onAnimationRepeat(Animation animation) {
	}
}
