/*
 * Feeds a list with cart rows and picks one of two row layouts for each position. A titled item
 * gets a title, price and editable quantity field. Any other item gets attributes, quantity, tag,
 * discount, optional extras, remark and freight. getView builds a CartViewHolder or reuses the one
 * in the row's tag, and rebuilds it when a recycled row holds the other layout's holder.
 * focusedPosition decides which row's quantity field asks for focus when it is bound.
 */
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

public final class CartListAdapter extends BaseAdapter
{
  /**
   * Owning cart view; it supplies the currency symbol, the extraGroups map and fillExtras, and is
   * handed to every new holder.
   */
  final WeShopOrderCartView cartView;
  private BaseActivity activity;
  private ArrayList items;
  private LayoutInflater inflater;
  /**
   * Position whose quantity field should get focus on bind; -1 means no row. It is package-visible
   * and is not changed anywhere in this class.
   */
  int focusedPosition;

  public CartListAdapter(WeShopOrderCartView cartView, ArrayList items, BaseActivity activity)
  {
    this.cartView = cartView;
    this.focusedPosition = -1;
    this.items = new ArrayList();
    this.activity = activity;
    // The caller's list replaces the empty one just created, so the adapter shares that list and
    // sees later changes to it. A null list would fail in getCount.
    this.items = items;
    this.inflater = LayoutInflater.from(this.activity);
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    // Row ids are just positions, so they do not stay stable when items are inserted or removed.
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    CartViewHolder holder;
    // Fresh row: inflate the layout that matches the item, attach a new holder and keep it in the
    // tag for later reuse.
    if (convertView == null)
    {
      View view;
      // equals() compares the adapter itself with the title
      if ((((CartItem)this.items.get(position)).title != null) && (!equals(((CartItem)this.items.get(position)).title)))
      {
        holder = new CartViewHolder(this.cartView);
        view = this.inflater.inflate(2130903188, null);
        holder.titleView = ((TextView)view.findViewById(2131296889));
        holder.priceView = ((TextView)view.findViewById(2131296888));
        holder.quantityInput = ((EditText)view.findViewById(2131296890));
      }
      else
      {
        holder = new CartViewHolder(this.cartView);
        view = this.inflater.inflate(2130903189, null);
        holder.attrView = ((TextView)view.findViewById(2131296894));
        holder.subtitleView = ((TextView)view.findViewById(2131296874));
        holder.tagView = ((TextView)view.findViewById(2131296719));
        holder.discountView = ((TextView)view.findViewById(2131296895));
        view.findViewById(2131296886);
        view.findViewById(2131296887);
        holder.freightView = ((TextView)view.findViewById(2131296892));
        holder.remarkView = ((TextView)view.findViewById(2131296893));
        holder.extraLayout = ((LinearLayout)view.findViewById(2131296896));
      }
      // The holder in the tag is what lets the recycled branch below skip the findViewById
      // lookups.
      view.setTag(holder);
      convertView = view;
    }
    else
    {
      // A recycled row may hold the other layout. A titled item needs titleView and an untitled
      // one needs attrView, so a null field means the row must be inflated again. For example, a
      // row first built for an untitled item has a null titleView, so reusing it for a titled item
      // inflates the titled layout afresh.
      holder = (CartViewHolder)convertView.getTag();
      if ((((CartItem)this.items.get(position)).title != null) && (holder.titleView == null))
      {
        holder = new CartViewHolder(this.cartView);
        convertView = this.inflater.inflate(2130903188, null);
        holder.titleView = ((TextView)convertView.findViewById(2131296889));
        holder.priceView = ((TextView)convertView.findViewById(2131296888));
        holder.quantityInput = ((EditText)convertView.findViewById(2131296890));
        convertView.setTag(holder);
      }
      else if ((((CartItem)this.items.get(position)).title == null) && (holder.attrView == null))
      {
        holder = new CartViewHolder(this.cartView);
        convertView = this.inflater.inflate(2130903189, null);
        holder.attrView = ((TextView)convertView.findViewById(2131296894));
        holder.subtitleView = ((TextView)convertView.findViewById(2131296874));
        holder.tagView = ((TextView)convertView.findViewById(2131296719));
        holder.discountView = ((TextView)convertView.findViewById(2131296895));
        convertView.findViewById(2131296886);
        convertView.findViewById(2131296887);
        holder.freightView = ((TextView)convertView.findViewById(2131296892));
        holder.remarkView = ((TextView)convertView.findViewById(2131296893));
        holder.extraLayout = ((LinearLayout)convertView.findViewById(2131296896));
        convertView.setTag(holder);
      }
    }
    CartItem item = (CartItem)this.items.get(position);
    if ((((CartItem)this.items.get(position)).title != null) && (!equals(((CartItem)this.items.get(position)).title)))
    {
      holder.titleView.setText(item.title);
      // The price gets the view's currency symbol and two decimals, so a price of 12.5 shows as
      // the symbol followed by 12.50.
      holder.priceView.setText(WeShopOrderCartView.getCurrencySymbol(this.cartView) + String.format("%.2f", item.price));
      // The touch listener captures this bind's position, so it is replaced on every bind.
      holder.quantityInput.setOnTouchListener(new CartQuantityTouchListener(this, position));
      // The watcher from an earlier bind is kept in the field's tag and removed first. Without
      // this, a recycled field would also keep notifying the watcher of the item it showed before.
      if (holder.quantityInput.getTag() instanceof TextWatcher)
        holder.quantityInput.removeTextChangedListener((TextWatcher)holder.quantityInput.getTag());
      CartRemarkWatcher watcher = new CartRemarkWatcher(this, item);
      holder.quantityInput.addTextChangedListener(watcher);
      holder.quantityInput.setTag(watcher);
      // Focus is cleared on every bind and given back only at focusedPosition, so a recycled field
      // does not keep focus for a row it no longer shows.
      holder.quantityInput.clearFocus();
      if ((this.focusedPosition != -1) && (this.focusedPosition == position))
        holder.quantityInput.requestFocus();
    }
    else
    {
      holder.attrView.setText(item.attributes);
      // The quantity is followed by a string resource and two spaces.
      holder.subtitleView.setText(item.quantity + this.activity.getResources().getString(2131165206) + "  ");
      holder.tagView.setText(item.tag);
      holder.discountView.setText(item.discount.format());
      if (item.showExtras)
      {
        // Both branches set visibility because recycled rows keep their last state.
        holder.extraLayout.setVisibility(View.VISIBLE);
        // The extras are looked up by groupId in the view's extraGroups map and drawn into
        // extraLayout.
        this.cartView.fillExtras((List)this.cartView.extraGroups.get(Integer.valueOf(item.groupId)), holder.extraLayout);
      }
      else
      {
        holder.extraLayout.setVisibility(View.GONE);
      }
      // A remarkType of 0 hides the remark line and any other value shows item.remark. freightType
      // below works the same way for item.freight.
      if (item.remarkType == 0)
      {
        holder.remarkView.setVisibility(View.GONE);
      }
      else
      {
        holder.remarkView.setVisibility(View.VISIBLE);
        holder.remarkView.setText(item.remark);
      }
      if (item.freightType == 0)
      {
        holder.freightView.setVisibility(View.GONE);
      }
      else
      {
        holder.freightView.setVisibility(View.VISIBLE);
        holder.freightView.setText(item.freight);
      }
    }
    return convertView;
  }
}
