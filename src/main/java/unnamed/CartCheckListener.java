/*
 * Toggles one cart item's selection and keeps its group header, the select-all icon and the
 * running total consistent. Deselecting subtracts price times quantity and clears the nearest
 * header above. Selecting adds the amount, and marks the header only when every item in that group
 * is now selected. Both paths then let the view recompute its selection, print the total and
 * redraw the list.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopCartView;

final class CartCheckListener implements View.OnClickListener {
    private CartAdapter2 adapter;
    private CartItem2 item;
    private int position;

    CartCheckListener(CartAdapter2 adapter, CartItem2 item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (this.item.selected) {
            this.adapter.view.checkedStates.put(Integer.valueOf(this.position), Boolean.valueOf(false));
            this.adapter.items.get(this.position).selected = false;
            // A price of "12.5" with quantity 2 takes 25.0 off the total.
            WeShopCartView.setTotalPrice(this.adapter.view, Double.valueOf(WeShopCartView.getTotalPrice(this.adapter.view).doubleValue() - (Double.parseDouble(this.item.sku.price) * ((double) this.item.quantity))));
            // The first entry above with no sku is this item's header. Only that header is
            // cleared, since one unselected item is enough to break its group.
            for (int index = this.position - 1; index >= 0; index--) {
                if (this.adapter.items.get(index).sku == null) {
                    this.adapter.view.checkedStates.put(Integer.valueOf(index), Boolean.valueOf(false));
                    this.adapter.items.get(index).selected = false;
                    break;
                }
            }
            // Any deselection also sets the select-all icon to the unselected drawable.
            WeShopCartView.getSelectAllIcon(this.adapter.view).setImageDrawable(this.adapter.activity.getResources().getDrawable(2130837728));
        } else {
            this.adapter.view.checkedStates.put(Integer.valueOf(this.position), Boolean.valueOf(true));
            this.adapter.items.get(this.position).selected = true;
            WeShopCartView.setTotalPrice(this.adapter.view, Double.valueOf(WeShopCartView.getTotalPrice(this.adapter.view).doubleValue() + (Double.parseDouble(this.item.sku.price) * ((double) this.item.quantity))));
            boolean earlyComplete = false;
            boolean lateComplete = false;
            int index;
            // Items after this one up to the next group header must all be selected
            if (this.position != this.adapter.items.size() - 1) {
                // lateComplete stays true over selected items and becomes false at the first
                // unselected one. Reaching a header also sets it true. Reaching the end of the
                // list keeps it true, because at least one selected item was passed.
                index = this.position + 1;
                while (true) {
                    if (index >= this.adapter.items.size()) {
                        break;
                    } else if (this.adapter.items.get(index).sku == null) {
                        lateComplete = true;
                        break;
                    } else if (!this.adapter.items.get(index).selected) {
                        lateComplete = false;
                        break;
                    } else {
                        lateComplete = true;
                        index++;
                    }
                }
            } else {
                // The last entry has nothing after it, so its own group can only be incomplete
                // above it.
                lateComplete = true;
            }
            // Walk back to the group header; any unselected item cancels it
            index = this.position - 1;
            // foundUnchecked is set by the selected items passed on the way back. It only feeds
            // earlyComplete when no header is reached before index 0, and index is -1 then anyway.
            boolean foundUnchecked = false;
            while (true) {
                if (index < 0) {
                    index = -1;
                    earlyComplete = foundUnchecked;
                    break;
                } else if (this.adapter.items.get(index).selected && this.adapter.items.get(index).sku != null) {
                    foundUnchecked = true;
                } else if (!this.adapter.items.get(index).selected && this.adapter.items.get(index).sku != null) {
                    index = -1;
                    break;
                } else if (this.adapter.items.get(index).sku == null) {
                    // On reaching a header, index stays on that header, so it is the entry marked
                    // below.
                    earlyComplete = true;
                    break;
                }
                index--;
            }
            // For [header, A selected, B unselected], clicking B makes lateComplete true because B
            // is last. The walk back passes A and stops at index 0, so the header becomes
            // selected.
            if (earlyComplete && lateComplete && index >= 0) {
                this.adapter.view.checkedStates.put(Integer.valueOf(index), Boolean.valueOf(true));
                this.adapter.items.get(index).selected = true;
                // The select-all icon turns to the selected drawable only if the view reports
                // every entry selected.
                if (WeShopCartView.isAllSelected(this.adapter.view)) {
                    WeShopCartView.getSelectAllIcon(this.adapter.view).setImageDrawable(this.adapter.activity.getResources().getDrawable(2130837675));
                }
            }
        }
        WeShopCartView.refreshSelection(this.adapter.view, this.adapter.items);
        // The total is shown as its absolute value, formatted by DensityUtil.formatPrice.
        WeShopCartView.getTotalText(this.adapter.view).setText("" + DensityUtil.formatPrice(Math.abs(WeShopCartView.getTotalPrice(this.adapter.view).doubleValue())));
        WeShopCartView.getCartAdapter().notifyDataSetChanged();
    }
}
