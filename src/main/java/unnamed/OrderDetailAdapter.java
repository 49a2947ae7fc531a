/*
 * Lists an order's items with one of two row types per position. An item that has extraInfo gets
 * an item row with image, remark, title, spec, price, quantity and up to two action buttons. Any
 * other entry gets a summary row that shows the order's summary and total fields. Each row type
 * has its own holder class. Button and row clicks go to FirstButtonClickListener,
 * SecondButtonClickListener and OrderItemClickListener, each built with this adapter and the item.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopOrderDetailPage;

public final class OrderDetailAdapter extends BaseAdapter
{
  /**
   * Supplies the image loader, strings and colours used while binding rows; it is package-visible.
   */
  BaseActivity activity;
  private LayoutInflater inflater;
  /**
   * Source of the items, summary and total. getCount is items.size(), so a summary row appears
   * only for an entry in items that has no extraInfo.
   */
  private OrderDetail detail;

  public OrderDetailAdapter(WeShopOrderDetailPage page, BaseActivity activity, OrderDetail detail)
  {
    this.activity = activity;
    this.inflater = ((LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    this.detail = detail;
  }

  @Override
  public final int getCount()
  {
    return this.detail.items.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return this.detail.items.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    OrderItem item = this.detail.items.get(position);
    // A null item skips all binding, and convertView is returned as given.
    if (item != null)
    {
      if (item.extraInfo != null)
      {
        OrderItemViewHolder holder;
        // A holder is reused only when the recycled view already carries a tag.
        if ((convertView != null) && (convertView.getTag() != null))
        {
          holder = (OrderItemViewHolder)convertView.getTag();
        }
        else
        {
          holder = new OrderItemViewHolder(this);
          convertView = this.inflater.inflate(2130903194, null);
          holder.imageView = ((ImageView)convertView.findViewById(2131296718));
          holder.remarkView = ((TextView)convertView.findViewById(2131296912));
          holder.titleView = ((TextView)convertView.findViewById(2131296873));
          holder.specView = ((TextView)convertView.findViewById(2131296926));
          holder.priceView = ((TextView)convertView.findViewById(2131296720));
          holder.quantityView = ((TextView)convertView.findViewById(2131296874));
          holder.firstButton = ((TextView)convertView.findViewById(2131296875));
          holder.secondButton = ((TextView)convertView.findViewById(2131296876));
        }
        // The item's image URL goes through ApiClient.buildImageUrl before the activity's
        // imageLoader shows it in the row's image view.
        this.activity.imageLoader.display(this.activity, ApiClient.buildImageUrl(this.activity, item.imageUrl, 0), holder.imageView, 0, 0, null, 0);
        // A null or an empty subtitle both hide the remark line.
        if ((item.subtitle != null) && (!item.subtitle.equals("")))
        {
          holder.remarkView.setVisibility(View.VISIBLE);
          holder.remarkView.setText(item.subtitle);
        }
        else
        {
          holder.remarkView.setVisibility(View.GONE);
        }
        holder.titleView.setText(item.title);
        holder.specView.setText(item.spec);
        holder.priceView.setText(item.price.format());
        // The quantity text is a string resource followed by the number.
        holder.quantityView.setText(this.activity.getString(2131165549) + item.quantity);
        // A null action list hides both buttons. Otherwise each button shows only when the list
        // reaches its index and that entry is non-null, so a single action shows the first button
        // and hides the second.
        if (item.actions != null)
        {
          if ((item.actions.size() > 0) && (item.actions.get(0) != null))
          {
            holder.firstButton.setVisibility(View.VISIBLE);
            holder.firstButton.setText(item.actions.get(0).label);
            // Action types 244 and 245 get a different background and a colour resource. All other
            // types get white text.
            if ((item.actions.get(0).actionType == 244) || (item.actions.get(0).actionType == 245))
            {
              holder.firstButton.setBackgroundResource(2130837547);
              holder.firstButton.setTextColor(this.activity.getResources().getColor(2131230814));
            }
            else
            {
              holder.firstButton.setBackgroundResource(2130837563);
              holder.firstButton.setTextColor(Color.WHITE);
            }
            // The listener is created again on each bind, so a reused row acts on the item it now
            // shows.
            holder.firstButton.setOnClickListener(new FirstButtonClickListener(this, item));
          }
          else
          {
            holder.firstButton.setVisibility(View.GONE);
          }
          if ((item.actions.size() > 1) && (item.actions.get(1) != null))
          {
            holder.secondButton.setVisibility(View.VISIBLE);
            holder.secondButton.setText(item.actions.get(1).label);
            // The second button follows the same styling rule as the first, using the action at
            // index 1.
            if ((item.actions.get(1).actionType == 244) || (item.actions.get(1).actionType == 245))
            {
              holder.secondButton.setBackgroundResource(2130837547);
              holder.secondButton.setTextColor(this.activity.getResources().getColor(2131230814));
            }
            else
            {
              holder.secondButton.setBackgroundResource(2130837563);
              holder.secondButton.setTextColor(Color.WHITE);
            }
            holder.secondButton.setOnClickListener(new SecondButtonClickListener(this, item));
          }
          else
          {
            holder.secondButton.setVisibility(View.GONE);
          }
        }
        else
        {
          holder.firstButton.setVisibility(View.GONE);
          holder.secondButton.setVisibility(View.GONE);
        }
        // The whole item row gets an OrderItemClickListener for this item.
        convertView.setOnClickListener(new OrderItemClickListener(this, item));
      }
      else
      {
        OrderSummaryViewHolder holder;
        if ((convertView != null) && (convertView.getTag() != null))
        {
          holder = (OrderSummaryViewHolder)convertView.getTag();
        }
        else
        {
          holder = new OrderSummaryViewHolder(this);
          convertView = this.inflater.inflate(2130903195, null);
          holder.countView = ((TextView)convertView.findViewById(2131296927));
          holder.amountView = ((TextView)convertView.findViewById(2131296928));
          holder.feeView = ((TextView)convertView.findViewById(2131296929));
          holder.totalLabelView = ((TextView)convertView.findViewById(2131296930));
          holder.totalView = ((TextView)convertView.findViewById(2131296931));
        }
        // Summary rows ignore the position and always show the order-level summary and total, so
        // every such row looks the same.
        holder.countView.setText(this.detail.summary.count);
        holder.amountView.setText(this.detail.summary.amount);
        holder.feeView.setText(this.detail.summary.fee);
        holder.totalLabelView.setText(this.detail.total.label);
        holder.totalView.setText(this.detail.total.value);
      }
    }
    return convertView;
  }
}
