/*
 * Adapter that lists action items as tabs. Each tab is inflated from a tab layout, with its label
 * and marker image kept in a TabHolder tag. The view's selected tab index decides which label is
 * blue, and the item's arrow type picks the marker. Clicking a label hands the item to an
 * ImgTxtClickListener.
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
import cn.ralrotra.client753520.view.CListGridImgTxtView;

import java.util.ArrayList;

/**
 * Adapter for tab list view
 */
public final class TabListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The list passed to the constructor, kept without copying, so the caller's later changes show
     * up after a data-set change.
     */
    private ArrayList items;
    final CListGridImgTxtView view;

    public TabListAdapter(CListGridImgTxtView view, ArrayList arrayList) {
        this.view = view;
        this.items = arrayList;
        this.inflater = (LayoutInflater) CListGridImgTxtView
                .getHostActivity(view).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /** Takes the tab list again and redraws the tabs. */
    public final void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Return item size
     */
    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * load view and return a new tab item view
     * @param position position of gridview
     * @param convertView current grid view
     * @param parent parent view
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ActionItem item = (ActionItem) this.items.get(position);
        // A null item returns convertView untouched, which may itself be null.
        if (item != null) {
            TabHolder tab;
            // Any recycled view that has a tag is treated as holding a TabHolder.
            if (convertView == null || convertView.getTag() == null) {
                tab = new TabHolder(this);
                convertView = this.inflater.inflate(R.layout.list_item_tab, null);
                tab.label = (TextView) convertView.findViewById(R.id.label);
                tab.arrow = (ImageView) convertView.findViewById(R.id.marker);
                convertView.setTag(tab);
            } else {
                tab = (TabHolder) convertView.getTag();
            }
            // The colour is set on every bind, so a recycled view does not keep the highlight from
            // a previous position.
            if (CListGridImgTxtView.getSelectedTab(this.view) == position) {
                tab.label.setTextColor(this.view.getResources().getColor(R.color.blue));
            } else {
                tab.label.setTextColor(this.view.getResources().getColor(R.color.pure_black));
            }
            // Arrow type 10 shows the down arrow and 11 the up arrow. Other values clear the
            // marker image, so a recycled view does not keep a previous item's arrow.
            if (item.arrowType == 10) {
                tab.arrow.setImageResource(R.drawable.arrow_down_button);
            } else if (item.arrowType == 11) {
                tab.arrow.setImageResource(R.drawable.arrow_up_button);
            } else {
                tab.arrow.setImageDrawable(null);
            }
            tab.label.setText(item.label);
            tab.label.setOnClickListener(new ImgTxtClickListener(this, item));
        }
        return convertView;
    }
}
