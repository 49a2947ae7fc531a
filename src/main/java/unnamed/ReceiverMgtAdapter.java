/*
 * Binds the view's current AddressInfo.receivers to list rows. It reads the list through
 * WeShopReceiverAddressMgtView on every call instead of keeping its own copy, so after
 * setAddressInfo the next redraw shows the new data. Each row shows the full address and receiver
 * name, shows or hides a default mark, and gets new edit and select listeners that carry its
 * position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopReceiverAddressMgtView;

/**
 * 我的收货地址列表中，填充列表值的适配器
 */
public final class ReceiverMgtAdapter extends BaseAdapter {
  final WeShopReceiverAddressMgtView view;
  /**
   * The row listeners use this to launch the edit screen and to return a chosen address.
   */
  BaseActivity activity;
  private LayoutInflater inflater;

  public ReceiverMgtAdapter(WeShopReceiverAddressMgtView view, BaseActivity paramBaseActivity) {
    this.view = view;
    this.activity = paramBaseActivity;
    this.inflater = LayoutInflater.from(paramBaseActivity);
  }

  @Override
  public final int getCount() {
    return WeShopReceiverAddressMgtView.getAddressInfo(this.view).receivers.size();
  }

  @Override
  public final Object getItem(int position) {
    return WeShopReceiverAddressMgtView.getAddressInfo(this.view).receivers.get(position);
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  /**
   * 填充并获得单项view
   */
  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    ReceiverViewHolder holder;
    // 若还未生成过view
    if (convertView == null) {
      convertView = this.inflater.inflate(2130903155, null);
      holder = new ReceiverViewHolder(this.view);
      holder.editButton = (TextView) convertView.findViewById(2131296687);
      holder.selectButton = (TextView) convertView.findViewById(2131296688);
      holder.addressText = (TextView) convertView.findViewById(2131296691);
      holder.nameText = (TextView) convertView.findViewById(2131296689);
      holder.defaultMark = (TextView) convertView.findViewById(2131296679);
      // 设置view结构
      convertView.setTag(holder);
    } else {
      holder = (ReceiverViewHolder) convertView.getTag();
    }

    // 根据当前数据，设置视图元素的样式及事件等
    ReceiverInfo info = WeShopReceiverAddressMgtView.getAddressInfo(this.view).receivers.get(position);
    // 设置默认地址标志
    if (info.isDefault)
      holder.defaultMark.setVisibility(View.VISIBLE);
    else
      holder.defaultMark.setVisibility(View.GONE);
    // Every bound field, including the mark's visibility above, is set on each call, so a recycled
    // row never shows the previous item's values.
    holder.addressText.setText(info.fullAddress);
    holder.nameText.setText(info.receiverName);
    // 注册事件监听
    holder.editButton.setOnClickListener(new ReceiverMgtEditClickListener(this, position));
    // New listeners replace those of the row's previous item. Their positions index the same
    // receivers list read above.
    holder.selectButton.setOnClickListener(new ReceiverMgtSelectClickListener(this, position));
    return convertView;
  }
}
