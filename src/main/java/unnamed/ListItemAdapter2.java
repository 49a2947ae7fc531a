/*
 * List adapter for ActionItem rows in a CListGridView. Rows are inflated once and reused through a
 * ViewHolder stored in the view tag. Each bind sets the label color by whether the row is the
 * grid's selected index, picks an icon by action type and sets the title. It also sets a click
 * listener that selects the item and refreshes the grid.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.CListGridView;

import java.util.ArrayList;

public final class ListItemAdapter2 extends BaseAdapter {
	private ArrayList items;
	/**
	 * Obtained once from the grid's context in the constructor and used for every inflated row.
	 */
	private LayoutInflater inflater;				

	final CListGridView grid;

	public ListItemAdapter2(CListGridView grid, ArrayList items) {
		this.grid = grid;
		this.items = items;
		this.inflater = (LayoutInflater) CListGridView.getContext(grid)
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int index, View view, ViewGroup parent) {
		ActionItem entry = (ActionItem) items.get(index);

		if (entry != null) {
			ViewHolder holder;
			// A recycled view is reused only if it carries a tag; an untagged view is replaced by
			// a freshly inflated row.
			if (view != null && view.getTag() != null) {
				holder = (ViewHolder) view.getTag();
			}
			else {
				holder = new ViewHolder(this);

				view = inflater.inflate(2130903084, null);
				holder.label = (TextView) view.findViewById(R.id.label);
				holder.icon = (ImageView) view.findViewById(R.id.image);
				view.setTag(holder);
			}

			// the selected entry is drawn in a different color
			if (CListGridView.getSelectedIndex(grid) == index) {
				holder.label.setTextColor(grid.getResources().getColor(
						2131230817));
			}
			else {
				holder.label.setTextColor(grid.getResources().getColor(
						2131230816));
			}
            // Only types 10 and 11 set an icon. Other types show no icon.
            if(entry.actionType == 10){
            	holder.icon.setImageResource(2130837514);
            }
            else if(entry.actionType == 11){
            	holder.icon.setImageResource(2130837513);
            }
            else {
            	holder.icon.setImageDrawable(null);
            }
			holder.label.setText(entry.title);
			// The listener goes on the label, not the whole row, and is replaced on each bind so
			// that it points at the current entry.
			holder.label.setOnClickListener(new ListItemClickListener3(this, entry));
		}

		// For a null entry the given view, which may be null, is returned unchanged.
		return view;
	}
}
