/*
 * Binds the cart list. An entry with a null sku is a group header, and every other entry is an
 * item of the nearest header above it. Item rows and header rows use separate layouts and holders,
 * and a recycled row is reused only when its holder has the fields of the kind needed. Item rows
 * get the quantity editing chain and the selection listeners, and header rows get the group
 * select. The listeners read this adapter's list, activity and view directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopCartView;

import java.util.ArrayList;
import java.util.HashMap;

public final class CartAdapter2 extends BaseAdapter {
    final WeShopCartView view;
    /**
     * The constructor replaces this list with the caller's list, which the selection and quantity
     * listeners then change in place.
     */
    ArrayList<CartItem2> items = new ArrayList();
    BaseActivity activity;
    private LayoutInflater inflater;

    public CartAdapter2(WeShopCartView view, BaseActivity context, ArrayList<CartItem2> items) {
        this.view = view;
        this.activity = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.activity);
        // checkedStates is rebuilt with false at every index, headers included, so a new adapter
        // starts with nothing checked and no key missing.
        view.checkedStates = new HashMap();
        for (int i = 0; i < items.size(); i++) {
            view.checkedStates.put(Integer.valueOf(i), Boolean.valueOf(false));
        }
    }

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
        // Ids are plain positions, so they change whenever entries move.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CartItemHolder holder;
        // A new row takes its layout from the entry: a sku means the item layout, and no sku means
        // the header layout.
        if (convertView == null) {
            holder = new CartItemHolder(this.view);
            if (this.items.get(position).sku != null) {
                convertView = this.inflater.inflate(2130903163, null);
                holder.deleteText = (TextView) convertView.findViewById(2131296722);
                holder.selectIcon = (ImageView) convertView.findViewById(2131296717);
                holder.infoLayout = (LinearLayout) convertView.findViewById(2131296716);
                holder.controlLayout = (LinearLayout) convertView.findViewById(2131296502);
                holder.thumbImage = (ImageView) convertView.findViewById(2131296718);
                holder.nameText = (TextView) convertView.findViewById(2131296464);
                holder.priceText = (TextView) convertView.findViewById(2131296719);
                holder.countText = (TextView) convertView.findViewById(2131296720);
                holder.specText = (TextView) convertView.findViewById(2131296721);
                holder.countText = (TextView) convertView.findViewById(2131296720);
                // Only item holders set subtotalText, and only header holders set totalText. The
                // recycle checks below use this to tell the two kinds apart.
                holder.subtotalText = (TextView) convertView.findViewById(2131296273);
            } else {
                convertView = this.inflater.inflate(2130903162, null);
                holder.selectIcon = (ImageView) convertView.findViewById(2131296714);
                holder.totalText = (TextView) convertView.findViewById(2131296715);
            }
            convertView.setTag(holder);
        } else {
            holder = (CartItemHolder) convertView.getTag();
            // A recycled row of the other layout type has to be inflated again
            if (this.items.get(position).sku != null && holder.subtotalText == null) {
                holder = new CartItemHolder(this.view);
                convertView = this.inflater.inflate(2130903163, null);
                holder.deleteText = (TextView) convertView.findViewById(2131296722);
                holder.selectIcon = (ImageView) convertView.findViewById(2131296717);
                holder.infoLayout = (LinearLayout) convertView.findViewById(2131296716);
                holder.controlLayout = (LinearLayout) convertView.findViewById(2131296502);
                holder.thumbImage = (ImageView) convertView.findViewById(2131296718);
                holder.nameText = (TextView) convertView.findViewById(2131296464);
                holder.priceText = (TextView) convertView.findViewById(2131296719);
                holder.countText = (TextView) convertView.findViewById(2131296720);
                holder.specText = (TextView) convertView.findViewById(2131296721);
                holder.countText = (TextView) convertView.findViewById(2131296720);
                holder.subtotalText = (TextView) convertView.findViewById(2131296273);
                convertView.setTag(holder);
            } else if (this.items.get(position).sku == null && holder.totalText == null) {
                // A header entry given an item row finds totalText null, so a header row is
                // inflated and tagged in its place.
                holder = new CartItemHolder(this.view);
                convertView = this.inflater.inflate(2130903162, null);
                holder.selectIcon = (ImageView) convertView.findViewById(2131296714);
                holder.totalText = (TextView) convertView.findViewById(2131296715);
                convertView.setTag(holder);
            }
        }
        // From here on the holder and convertView match the entry's kind.
        CartItem2 item = this.items.get(position);
        if (this.items.get(position).sku != null) {
            // Item rows and header rows use the same two selection drawables, and
            // CartCheckListener uses the unselected one for the select-all icon.
            if (item.selected) {
                holder.selectIcon.setImageDrawable(this.activity.getResources().getDrawable(2130837675));
            } else {
                holder.selectIcon.setImageDrawable(this.activity.getResources().getDrawable(2130837728));
            }
            // deleteText holds the quantity and countText holds the sku label; the field names do
            // not match what they show.
            holder.deleteText.setText("" + item.quantity);
            holder.nameText.setText(item.title);
            // A null or empty specText hides priceText instead of showing blank text.
            if (item.specText == null || "".equals(item.specText)) {
                holder.priceText.setVisibility(View.GONE);
            } else {
                holder.priceText.setVisibility(View.VISIBLE);
                holder.priceText.setText(item.specText);
            }
            holder.countText.setText(item.sku.getLabel());
            // The image URL requests 96 dp converted to pixels, and the same pixel size is passed
            // as both width and height.
            this.activity.imageLoader.display(this.activity, ApiClient.getImageUrl(this.activity, item.imageUrl, DensityUtil.dipToPx(this.activity, 96.0f)), holder.thumbImage, DensityUtil.dipToPx(this.activity, 96.0f), DensityUtil.dipToPx(this.activity, 96.0f), null, 0);
            holder.specText.setVisibility(View.GONE);
            // The touch listener stores this row and its old quantity before the click listener
            // opens the number dialog.
            holder.deleteText.setOnTouchListener(new CartItemTouchListener(this, position));
            holder.deleteText.setOnClickListener(new EditNumClickListener(this));
            // Focus is cleared on every bind and given back only to the row at the view's edit
            // position. An edit position of -1 means no row is being edited.
            holder.deleteText.clearFocus();
            if (!(WeShopCartView.getEditPosition(this.view) == -1 || WeShopCartView.getEditPosition(this.view) != position)) {
                holder.deleteText.requestFocus();
            }
            // Each bind creates new listeners bound to this position and item, so a recycled row
            // never keeps the previous entry's.
            holder.infoLayout.setOnClickListener(new CartCheckListener(this, item, position));
            holder.subtotalText.setOnClickListener(new CartSubtotalClickListener(this, item, position));
            holder.controlLayout.setOnClickListener(new CartControlClickListener(this, item));
        } else {
            if (item.selected) {
                holder.selectIcon.setImageDrawable(this.activity.getResources().getDrawable(2130837675));
            } else {
                holder.selectIcon.setImageDrawable(this.activity.getResources().getDrawable(2130837728));
            }
            holder.totalText.setText(item.groupName);
            // Header rows react only to taps on their select icon.
            holder.selectIcon.setOnClickListener(new CartCheckClickListener(this, position));
        }
        return convertView;
    }
}
