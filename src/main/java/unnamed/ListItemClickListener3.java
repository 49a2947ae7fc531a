/*
 * Label click handler for a list row: it makes the row's ActionItem the grid's selection and then
 * refreshes the grid.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CListGridView;

final class ListItemClickListener3 implements View.OnClickListener {
	private ListItemAdapter2 owner;
	private ActionItem item;

	ListItemClickListener3(ListItemAdapter2 owner, ActionItem item) {
		this.owner = owner;
		this.item = item;
	}
	
	@Override
	public final void onClick(View view) {
		CListGridView.selectItem(owner.grid, item);
		CListGridView.refresh(owner.grid);
	}
}
