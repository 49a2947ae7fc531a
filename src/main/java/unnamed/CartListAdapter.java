package unnamed;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopOrderCartView;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart rows come in two layouts. Rows with a title show price and quantity input; the others show
 * attributes, extras, remark and freight.
 */
public final class CartListAdapter extends BaseAdapter
{
  final WeShopOrderCartView cartView;
  private BaseActivity activity;
  private ArrayList items;
  private LayoutInflater inflater;
  int focusedPosition;

  /**
   * The caller's list is kept, not copied. A focusedPosition of -1 means no row holds focus.
   */
  public CartListAdapter(WeShopOrderCartView paramWeShopOrderCartView, ArrayList paramArrayList, BaseActivity paramBaseActivity)
  {
    this.cartView = paramWeShopOrderCartView;
    this.focusedPosition = -1;
    this.items = new ArrayList();
    this.activity = paramBaseActivity;
    this.items = paramArrayList;
    this.inflater = LayoutInflater.from(this.activity);
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int paramInt)
  {
    return this.items.get(paramInt);
  }

  @Override
  public final long getItemId(int paramInt)
  {
    // Ids are positions, so they change when rows move.
    return paramInt;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    CartViewHolder localCartViewHolder;
    if (paramView == null)
    {
      View localView;
      // equals() compares the adapter itself with the title
      if ((((CartItem)this.items.get(paramInt)).title != null) && (!equals(((CartItem)this.items.get(paramInt)).title)))
      {
        localCartViewHolder = new CartViewHolder(this.cartView);
        localView = this.inflater.inflate(2130903188, null);
        localCartViewHolder.titleView = ((TextView)localView.findViewById(2131296889));
        localCartViewHolder.priceView = ((TextView)localView.findViewById(2131296888));
        localCartViewHolder.quantityInput = ((EditText)localView.findViewById(2131296890));
      }
      else
      {
        localCartViewHolder = new CartViewHolder(this.cartView);
        localView = this.inflater.inflate(2130903189, null);
        localCartViewHolder.attrView = ((TextView)localView.findViewById(2131296894));
        localCartViewHolder.subtitleView = ((TextView)localView.findViewById(2131296874));
        localCartViewHolder.tagView = ((TextView)localView.findViewById(2131296719));
        localCartViewHolder.discountView = ((TextView)localView.findViewById(2131296895));
        localView.findViewById(2131296886);
        localView.findViewById(2131296887);
        localCartViewHolder.freightView = ((TextView)localView.findViewById(2131296892));
        localCartViewHolder.remarkView = ((TextView)localView.findViewById(2131296893));
        localCartViewHolder.extraLayout = ((LinearLayout)localView.findViewById(2131296896));
      }
      localView.setTag(localCartViewHolder);
      paramView = localView;
    }
    else
    {
      localCartViewHolder = (CartViewHolder)paramView.getTag();
      // A recycled view is reused only if its holder matches the row type. titleView is set only
      // for title rows, attrView only for the others.
      if ((((CartItem)this.items.get(paramInt)).title != null) && (localCartViewHolder.titleView == null))
      {
        localCartViewHolder = new CartViewHolder(this.cartView);
        paramView = this.inflater.inflate(2130903188, null);
        localCartViewHolder.titleView = ((TextView)paramView.findViewById(2131296889));
        localCartViewHolder.priceView = ((TextView)paramView.findViewById(2131296888));
        localCartViewHolder.quantityInput = ((EditText)paramView.findViewById(2131296890));
        paramView.setTag(localCartViewHolder);
      }
      else if ((((CartItem)this.items.get(paramInt)).title == null) && (localCartViewHolder.attrView == null))
      {
        localCartViewHolder = new CartViewHolder(this.cartView);
        paramView = this.inflater.inflate(2130903189, null);
        localCartViewHolder.attrView = ((TextView)paramView.findViewById(2131296894));
        localCartViewHolder.subtitleView = ((TextView)paramView.findViewById(2131296874));
        localCartViewHolder.tagView = ((TextView)paramView.findViewById(2131296719));
        localCartViewHolder.discountView = ((TextView)paramView.findViewById(2131296895));
        paramView.findViewById(2131296886);
        paramView.findViewById(2131296887);
        localCartViewHolder.freightView = ((TextView)paramView.findViewById(2131296892));
        localCartViewHolder.remarkView = ((TextView)paramView.findViewById(2131296893));
        localCartViewHolder.extraLayout = ((LinearLayout)paramView.findViewById(2131296896));
        paramView.setTag(localCartViewHolder);
      }
    }
    CartItem localCartItem = (CartItem)this.items.get(paramInt);
    if ((((CartItem)this.items.get(paramInt)).title != null) && (!equals(((CartItem)this.items.get(paramInt)).title)))
    {
      localCartViewHolder.titleView.setText(localCartItem.title);
      // Example: price 3.5 shows as the currency symbol followed by "3.50".
      localCartViewHolder.priceView.setText(WeShopOrderCartView.getCurrencySymbol(this.cartView) + String.format("%.2f", new Object[] { Double.valueOf(localCartItem.price) }));
      localCartViewHolder.quantityInput.setOnTouchListener(new CartQuantityTouchListener(this, paramInt));
      if (localCartViewHolder.quantityInput.getTag() instanceof TextWatcher)
        localCartViewHolder.quantityInput.removeTextChangedListener((TextWatcher)localCartViewHolder.quantityInput.getTag());
      CartRemarkWatcher localWatcher = new CartRemarkWatcher(this, localCartItem);
      localCartViewHolder.quantityInput.addTextChangedListener(localWatcher);
      localCartViewHolder.quantityInput.setTag(localWatcher);
      // Focus is dropped on every bind and returned only at focusedPosition, so a recycled row
      // does not keep focus from another position.
      localCartViewHolder.quantityInput.clearFocus();
      if ((this.focusedPosition != -1) && (this.focusedPosition == paramInt))
        localCartViewHolder.quantityInput.requestFocus();
    }
    else
    {
      localCartViewHolder.attrView.setText(localCartItem.attributes);
      localCartViewHolder.subtitleView.setText(localCartItem.quantity + this.activity.getResources().getString(2131165206) + "  ");
      localCartViewHolder.tagView.setText(localCartItem.tag);
      localCartViewHolder.discountView.setText(localCartItem.discount.format());
      if (localCartItem.showExtras)
      {
        // 0 is VISIBLE and 8 is GONE. Both branches set visibility because recycled rows keep
        // their last state.
        localCartViewHolder.extraLayout.setVisibility(0);
        // The extras list is looked up by the item's groupId.
        this.cartView.fillExtras((List)this.cartView.extraGroups.get(Integer.valueOf(localCartItem.groupId)), localCartViewHolder.extraLayout);
      }
      else
      {
        localCartViewHolder.extraLayout.setVisibility(8);
      }
      // remarkType 0 hides the remark and any other value shows it. freightType below follows the
      // same rule.
      if (localCartItem.remarkType == 0)
      {
        localCartViewHolder.remarkView.setVisibility(8);
      }
      else
      {
        localCartViewHolder.remarkView.setVisibility(0);
        localCartViewHolder.remarkView.setText(localCartItem.remark);
      }
      if (localCartItem.freightType == 0)
      {
        localCartViewHolder.freightView.setVisibility(8);
      }
      else
      {
        localCartViewHolder.freightView.setVisibility(0);
        localCartViewHolder.freightView.setText(localCartItem.freight);
      }
    }
    return paramView;
  }
}
