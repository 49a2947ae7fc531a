/*
 * Grid adapter over the image entries of a CListGridView. Each cell is a square MyGridImageView
 * whose side is the grid's item size. Each image is requested resized to that square. A click is
 * handled by a GridItemClickListenerOuter bound to the cell's entry.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.MyGridImageView;
import cn.ralrotra.client753520.view.CListGridView;

import java.util.ArrayList;

public final class GridImageAdapter extends BaseAdapter {
	ArrayList items;
	BaseActivity activity;
	
	private CListGridView grid;

	GridImageAdapter(CListGridView grid, BaseActivity context) {
		this.grid = grid;
		this.items = CListGridView.getImageItems(grid);
		this.activity = context;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(final int index) {
		return items.get(index);
	}

	@Override
	public final long getItemId(final int index) {
		return index;
	}

	@Override
	public final View getView(final int index, final View view,
			final ViewGroup parent) {
		// The entry is read before the recycled-view check because both new and reused cells need
		// it.
		final ListEntry entry = (ListEntry) items.get(index);
		MyGridImageView layout;
		if (view == null) {
			// A null entry with no recycled view makes getView return null instead of a cell.
			if (entry == null) return null;

			layout = new MyGridImageView(activity, true);
			layout.setLayoutParams(new AbsListView.LayoutParams(CListGridView.getItemSize(grid),
					CListGridView.getItemSize(grid)));
			layout.setAdjustViewBounds(false);
		}
		else {
			layout = (MyGridImageView) view;
		}

		activity.imageLoader.display(activity, ApiClient.resizeUrl(activity,
				entry.imageUrl, CListGridView.getItemSize(grid), CListGridView.getItemSize(grid)), layout,
				activity.defaultImage, CListGridView.getItemSize(grid), CListGridView.getItemSize(grid), null, 0);

		layout.setClickable(true);
		// A new listener is set on every bind, so a recycled cell clicks through to the entry it
		// now shows rather than the one it showed before.
		layout.setOnClickListener(new GridItemClickListenerOuter(this, entry));

		return layout;
	}
}
