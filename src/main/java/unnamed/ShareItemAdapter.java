/*
 * Shows the activity's ShareItem list as rows of icon and label. getView reuses convertView when
 * given, keeping the looked-up views in a ShareItemViewHolder stored as the view's tag, so
 * findViewById runs only when a row is newly inflated; item ids are simply positions.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.ShareActivity;

import java.util.List;

public final class ShareItemAdapter extends BaseAdapter {

    private ShareActivity activity;

    private Context context;

    private List items;

    private LayoutInflater inflater;

    public ShareItemAdapter(ShareActivity activity, Context context, List items) {
        super();
        this.activity = activity;
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(this.context);
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int position) {
        return items.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ShareItemViewHolder holder;
        if (convertView == null) {
            holder = new ShareItemViewHolder(activity);
            // Inflating with a null parent means the row root's layout parameters are not resolved
            // against the list.
            convertView = inflater.inflate(2130903150, null);
            holder.icon = (ImageView) convertView.findViewById(2131296660);
            holder.label = (TextView) convertView.findViewById(2131296661);
            convertView.setTag(holder);
        } else {
            holder = (ShareItemViewHolder) convertView.getTag();
        }
        // Every row is rebound on each call, since a reused view still shows the previous item.
        holder.icon.setImageResource(((ShareItem) items.get(position)).iconRes);
        holder.label.setText(((ShareItem) items.get(position)).label);
        return convertView;
    }
}
