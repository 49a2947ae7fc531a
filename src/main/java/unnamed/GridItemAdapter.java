/*
 * Grid adapter over the card items of a CListGridView. It shows each card as a square image cell,
 * sized to the grid's item size, with centered scaling. Clicking a cell switches the grid to mode
 * 1 for that card and reloads the grid through GridItemClickListener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.MyGridImageView;
import cn.ralrotra.client753520.view.CListGridView;

import java.util.ArrayList;

public final class GridItemAdapter extends BaseAdapter {
	ArrayList items;
	private BaseActivity activity;
	
	final CListGridView grid;

	GridItemAdapter(CListGridView grid, BaseActivity context) {
		this.grid = grid;
		this.items = CListGridView.getCardItems(grid);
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
		MyGridImageView iv;
		if (view == null) {
			CardItem item = (CardItem) items.get(index);
			// A null card with no recycled view returns null instead of a new cell.
			if (item == null)
				return null;
			
			iv = new MyGridImageView(activity, true);
			iv.setLayoutParams(new AbsListView.LayoutParams(CListGridView.getItemSize(grid),
					CListGridView.getItemSize(grid)));
			iv.setAdjustViewBounds(false);
			iv.setScaleType(ImageView.ScaleType.CENTER);
		}
		else {
			iv = (MyGridImageView) view;
		}

		CardItem item = (CardItem) items.get(index);
		// Unlike the image adapter, this adapter resizes the URL by one dimension only and passes
		// the loader the item size as width and 0 as height.
		activity.imageLoader.display(activity, ApiClient.resizeUrl(activity,
				item.imageUrl, CListGridView.getItemSize(grid)), iv,
				activity.defaultImage, CListGridView.getItemSize(grid), 0, null, 0);

		iv.setClickable(true);
		// The listener is replaced on each bind so that a reused cell points at its current card.
		iv.setOnClickListener(new GridItemClickListener(this, item));

		return iv;
	}
}
