/*
 * On click, shows the detail screen's progress dialog and hands the save to a
 * ReceiverDetailSaveTask on a new thread, which dismisses the dialog.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopReceiverAddressDetailView;

/**
 * 收货地址详细信息页面中，保存事件
 */
public final class ReceiverDetailSaveListener implements View.OnClickListener {
  final WeShopReceiverAddressDetailView view;

  public ReceiverDetailSaveListener(WeShopReceiverAddressDetailView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View view) {
    WeShopReceiverAddressDetailView.getProgressDialog(this.view).show();
    new Thread(new ReceiverDetailSaveTask(this)).start();
  }
}
