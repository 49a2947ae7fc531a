package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopOrderDetailPage;

/**
 * Rows with extraInfo are order items; rows without it show the order summary and totals.
 */
public final class OrderDetailAdapter extends BaseAdapter
{
  BaseActivity activity;
  private LayoutInflater inflater;
  private OrderDetail detail;

  public OrderDetailAdapter(WeShopOrderDetailPage paramWeShopOrderDetailPage, BaseActivity paramBaseActivity, OrderDetail paramOrderDetail)
  {
    this.activity = paramBaseActivity;
    this.inflater = ((LayoutInflater)this.activity.getSystemService("layout_inflater"));
    this.detail = paramOrderDetail;
  }

  @Override
  public final int getCount()
  {
    return this.detail.items.size();
  }

  @Override
  public final Object getItem(int paramInt)
  {
    return this.detail.items.get(paramInt);
  }

  @Override
  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    OrderItem localOrderItem = (OrderItem)this.detail.items.get(paramInt);
    if (localOrderItem != null)
    {
      if (localOrderItem.extraInfo != null)
      {
        OrderItemViewHolder localOrderItemViewHolder;
        // A recycled view is reused only if it carries a holder in its tag; otherwise the item
        // layout is inflated.
        if ((paramView != null) && (paramView.getTag() != null))
        {
          localOrderItemViewHolder = (OrderItemViewHolder)paramView.getTag();
        }
        else
        {
          localOrderItemViewHolder = new OrderItemViewHolder(this);
          paramView = this.inflater.inflate(2130903194, null);
          localOrderItemViewHolder.imageView = ((ImageView)paramView.findViewById(2131296718));
          localOrderItemViewHolder.remarkView = ((TextView)paramView.findViewById(2131296912));
          localOrderItemViewHolder.titleView = ((TextView)paramView.findViewById(2131296873));
          localOrderItemViewHolder.specView = ((TextView)paramView.findViewById(2131296926));
          localOrderItemViewHolder.priceView = ((TextView)paramView.findViewById(2131296720));
          localOrderItemViewHolder.quantityView = ((TextView)paramView.findViewById(2131296874));
          localOrderItemViewHolder.firstButton = ((TextView)paramView.findViewById(2131296875));
          localOrderItemViewHolder.secondButton = ((TextView)paramView.findViewById(2131296876));
        }
        this.activity.imageLoader.display(this.activity, ApiClient.buildImageUrl(this.activity, localOrderItem.imageUrl, 0), localOrderItemViewHolder.imageView, 0, 0, null, 0);
        // A null or an empty subtitle both hide the remark line. 0 is VISIBLE and 8 is GONE.
        if ((localOrderItem.subtitle != null) && (!localOrderItem.subtitle.equals("")))
        {
          localOrderItemViewHolder.remarkView.setVisibility(0);
          localOrderItemViewHolder.remarkView.setText(localOrderItem.subtitle);
        }
        else
        {
          localOrderItemViewHolder.remarkView.setVisibility(8);
        }
        localOrderItemViewHolder.titleView.setText(localOrderItem.title);
        localOrderItemViewHolder.specView.setText(localOrderItem.spec);
        localOrderItemViewHolder.priceView.setText(localOrderItem.price.format());
        // The label string is prefixed to the count. Example: quantity 3 shows as the label
        // followed by "3".
        localOrderItemViewHolder.quantityView.setText(this.activity.getString(2131165549) + localOrderItem.quantity);
        // With no action list, both buttons are hidden. Otherwise index 0 feeds the first button
        // and index 1 the second; a missing or null entry hides that button.
        if (localOrderItem.actions != null)
        {
          if ((localOrderItem.actions.size() > 0) && (localOrderItem.actions.get(0) != null))
          {
            localOrderItemViewHolder.firstButton.setVisibility(0);
            localOrderItemViewHolder.firstButton.setText(((ActionItem)localOrderItem.actions.get(0)).label);
            // Action types 244 and 245 get a different background and a colour resource. All other
            // types get white text (-1 is opaque white).
            if ((((ActionItem)localOrderItem.actions.get(0)).actionType == 244) || (((ActionItem)localOrderItem.actions.get(0)).actionType == 245))
            {
              localOrderItemViewHolder.firstButton.setBackgroundResource(2130837547);
              localOrderItemViewHolder.firstButton.setTextColor(this.activity.getResources().getColor(2131230814));
            }
            else
            {
              localOrderItemViewHolder.firstButton.setBackgroundResource(2130837563);
              localOrderItemViewHolder.firstButton.setTextColor(-1);
            }
            // setOnClickListener replaces the previous listener, so a recycled button always acts
            // on the item bound now.
            localOrderItemViewHolder.firstButton.setOnClickListener(new FirstButtonClickListener(this, localOrderItem));
          }
          else
          {
            localOrderItemViewHolder.firstButton.setVisibility(8);
          }
          if ((localOrderItem.actions.size() > 1) && (localOrderItem.actions.get(1) != null))
          {
            localOrderItemViewHolder.secondButton.setVisibility(0);
            localOrderItemViewHolder.secondButton.setText(((ActionItem)localOrderItem.actions.get(1)).label);
            if ((((ActionItem)localOrderItem.actions.get(1)).actionType == 244) || (((ActionItem)localOrderItem.actions.get(1)).actionType == 245))
            {
              localOrderItemViewHolder.secondButton.setBackgroundResource(2130837547);
              localOrderItemViewHolder.secondButton.setTextColor(this.activity.getResources().getColor(2131230814));
            }
            else
            {
              localOrderItemViewHolder.secondButton.setBackgroundResource(2130837563);
              localOrderItemViewHolder.secondButton.setTextColor(-1);
            }
            localOrderItemViewHolder.secondButton.setOnClickListener(new SecondButtonClickListener(this, localOrderItem));
          }
          else
          {
            localOrderItemViewHolder.secondButton.setVisibility(8);
          }
        }
        else
        {
          localOrderItemViewHolder.firstButton.setVisibility(8);
          localOrderItemViewHolder.secondButton.setVisibility(8);
        }
        // The row click listener is replaced the same way on every bind.
        paramView.setOnClickListener(new OrderItemClickListener(this, localOrderItem));
      }
      else
      {
        OrderSummaryViewHolder localOrderSummaryViewHolder;
        if ((paramView != null) && (paramView.getTag() != null))
        {
          localOrderSummaryViewHolder = (OrderSummaryViewHolder)paramView.getTag();
        }
        else
        {
          localOrderSummaryViewHolder = new OrderSummaryViewHolder(this);
          paramView = this.inflater.inflate(2130903195, null);
          localOrderSummaryViewHolder.countView = ((TextView)paramView.findViewById(2131296927));
          localOrderSummaryViewHolder.amountView = ((TextView)paramView.findViewById(2131296928));
          localOrderSummaryViewHolder.feeView = ((TextView)paramView.findViewById(2131296929));
          localOrderSummaryViewHolder.totalLabelView = ((TextView)paramView.findViewById(2131296930));
          localOrderSummaryViewHolder.totalView = ((TextView)paramView.findViewById(2131296931));
        }
        // Summary and total values come from the order detail itself, not from the row item.
        localOrderSummaryViewHolder.countView.setText(this.detail.summary.count);
        localOrderSummaryViewHolder.amountView.setText(this.detail.summary.amount);
        localOrderSummaryViewHolder.feeView.setText(this.detail.summary.fee);
        localOrderSummaryViewHolder.totalLabelView.setText(this.detail.total.label);
        localOrderSummaryViewHolder.totalView.setText(this.detail.total.value);
      }
    }
    return paramView;
  }
}
