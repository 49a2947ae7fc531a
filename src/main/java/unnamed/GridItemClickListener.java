/*
 * Click handler for a card cell: it puts the grid in mode 1, stores the card id on the grid's
 * request and marks the grid as loading. It then shows the progress dialog and runs the grid's
 * load task on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CListGridView;

final class GridItemClickListener implements View.OnClickListener {
	private GridItemAdapter owner;
	private CardItem entry;

	GridItemClickListener(GridItemAdapter owner, CardItem entry) {
		this.owner = owner;
		this.entry = entry;
	}

	@Override
	public final void onClick(View view) {
		CListGridView.setMode(this.owner.grid, 1);
		CListGridView.getRequest(this.owner.grid).id = entry.id;
		CListGridView.setLoading(this.owner.grid, true);
		CListGridView.getProgressDialog(owner.grid).show();
		new Thread(CListGridView.getLoadTask(owner.grid)).start();
	}
}
