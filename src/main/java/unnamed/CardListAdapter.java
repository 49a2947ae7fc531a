/*
 * Each row is bound from a newly inflated or recycled layout: the unused row parts are hidden only
 * when inflating, then the icon, HTML title, stripe colour and click action are set from the card
 * at that position. Count, item and id all read the items list, and a row's position is its id.
 */
package unnamed;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.CListView;

/**
 * Rows of a CListView page made of cards: the card's icon and title; a tap runs the card's action.
 * ListUpdateTask points items at the grown card list as pages are appended.
 */
public final class CardListAdapter extends BaseListAdapter {
    /**
     * getCount and createItemView read this on every call, so rows follow whatever list it points
     * to when the list next asks.
     */
    ArrayList items;
    private final BaseActivity activity;

    CardListAdapter(CListView view, BaseActivity activity, ItemListCallback callback, ArrayList items) {
        super(activity, callback, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id names a slot rather than a card, so it changes when cards shift.
        return position;
    }

    @Override
    public View createItemView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.card_list_item, parent, false);
            // Hidden only on inflation; a recycled view keeps them gone, since nothing here shows
            // them again.
            for (int id : new int[] { R.id.row_info, R.id.row_button, R.id.row_description, R.id.image_grid }) {
                view.findViewById(id).setVisibility(View.GONE);
            }
        }
        final CardItem card = (CardItem) items.get(position);
        ImageView icon = (ImageView) view.findViewById(R.id.row_image);
        // Visibility is set on every bind because a recycled view may still carry the previous
        // card's setting.
        icon.setVisibility(card.iconUrl.equals("") ? View.GONE : View.VISIBLE);
        if (!card.iconUrl.equals("")) {
            activity.imageLoader.display(activity, card.iconUrl, icon, activity.defaultImage, 0, 0, null, 0);
        }
        ((TextView) view.findViewById(R.id.title_text)).setText(Html.fromHtml(card.title));
        // Row 0 takes row_bg_even, row 1 row_bg_odd, row 2 row_bg_even again.
        view.setBackgroundColor(view.getResources().getColor(position % 2 == 1 ? R.color.row_bg_odd : R.color.row_bg_even));
        // Replaced on every bind so a recycled view runs the current card's actions.
        view.setOnClickListener(v -> ItemClickListener.run(activity, card.actions));
        return view;
    }
}
