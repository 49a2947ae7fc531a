package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the paged list adapters: each row comes from createItemView. The subclasses keep their
 * own activity, scroll callback and item list.
 */
public abstract class BaseListAdapter extends BaseAdapter {
    protected BaseListAdapter(Context context, ItemListCallback callback, List items) {
    }

    public abstract View createItemView(int position, View convertView, ViewGroup parent);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }
}
