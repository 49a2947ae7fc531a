/*
 * Adapts a list of OrderGroup entries to rows of the order list. createItemView reuses a row whose
 * tag holds an OrderItemViewHolder2, or else inflates a new one. It fills the title, date, state
 * text and item count, plus the thumbnail and shop name from the first item. Up to two action
 * labels are shown, each wired to its own click listener, and a click on the whole row goes to
 * OrderRowClickListener. OrderListRefreshRunnable replaces the items field and calls
 * notifyDataSetChanged when later pages arrive.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopMyOrderView;

import java.util.ArrayList;

public final class OrderListAdapter extends BaseListAdapter  {

	final WeShopMyOrderView view;
	/**
	 * Holds the same list object passed to the constructor, so anything added to that list appears
	 * here after notifyDataSetChanged.
	 */
	ArrayList items = new ArrayList();
    BaseActivity activity;
    private LayoutInflater inflater;

    public OrderListAdapter(final WeShopMyOrderView myOrderView, BaseActivity context, ItemListCallback callback, ArrayList items) {
        super(context, callback, items);
        this.view = myOrderView;
        activity = context;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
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
        // The position doubles as the id, so an order's id changes when the list changes.
        return position;
    }

    @Override
    public final View createItemView(int position, View convertView, ViewGroup parent) {
    	final OrderGroup item = (OrderGroup)items.get(position);
        // A row is filled only for an order with a positive id and at least one item; otherwise
        // convertView is returned as given.
        if ((item != null) && (item.id > 0)&&item.items!=null &&item.items.size()>0) {
        	OrderItemViewHolder2 viewholder = null;

        	// A recycled row is reused only if it carries a tag; the tag is set to the holder
        	// right after inflation.
        	if ((convertView != null) && (convertView.getTag() != null))
                viewholder = (OrderItemViewHolder2)convertView.getTag();
            else {
            	 viewholder = new OrderItemViewHolder2(view);
            	 convertView = inflater.inflate(R.layout.item_shop_myorder, null);	            
	              
	             viewholder.titleText = (TextView)convertView.findViewById(R.id.myorder_item_title);
	             viewholder.thumbImage = ((ImageView)convertView.findViewById(R.id.item_image));
	             viewholder.dateText = (TextView)convertView.findViewById(R.id.myorder_item_date);
	             viewholder.shopText = ((TextView)convertView.findViewById(R.id.myorder_item_shop));
	             viewholder.statusText = (TextView)convertView.findViewById(R.id.myorder_next_step);
	             viewholder.countText = ((TextView)convertView.findViewById(R.id.myorder_item_count));
	             viewholder.actionText1 = ((TextView)convertView.findViewById(R.id.order_one));
	             viewholder.actionText2 = ((TextView)convertView.findViewById(R.id.order_two));
	             convertView.setTag(viewholder);
            }
        	
            viewholder.titleText.setText(item.title);          
            // The thumbnail shows only the first item's image; the zero arguments are passed
            // unchanged to getImageUrl and display.
            activity.imageLoader.display(activity, ApiClient.getImageUrl(activity, item.items.get(0).imageUrl, 0, 0), viewholder.thumbImage, 0, 0, null, 0);       

            viewholder.dateText.setText(item.date);
            viewholder.shopText.setText(item.items.get(0).name);
            viewholder.statusText.setText(item.state.getText());
            // The "#" in the order_items string is replaced by the item count, so for three items
            // a template "# items" reads "3 items".
            viewholder.countText.setText(activity.getString(R.string.order_items).replace("#", String.valueOf(item.items.size())));
            
            // Both action labels are set or hidden on every bind, because a recycled row may still
            // show the previous order's actions.
            if ((item.actions != null) && (item.actions.size() > 0)) {
            	viewholder.actionText1.setVisibility(View.VISIBLE);
            	viewholder.actionText1.setText(item.actions.get(0).title);
            	viewholder.actionText1.setOnClickListener(new OrderFirstActionClickListener(this, item));
            }else{
            	viewholder.actionText1.setVisibility(View.GONE);
            }		
			if ((item.actions != null) && (item.actions.size() >= 2)) {
				viewholder.actionText2.setVisibility(View.VISIBLE);
				viewholder.actionText2.setText(item.actions.get(1).title);
				viewholder.actionText2.setOnClickListener(new OrderSecondActionClickListener(this, item));
			} else {
				viewholder.actionText2.setVisibility(View.GONE);
			}
			
            // A new listener on each bind ties the row click to this position's order rather than
            // to the order the row showed before.
            convertView.setOnClickListener(new OrderRowClickListener(this, item));
        }

        return convertView;
    }
}
