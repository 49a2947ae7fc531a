/*
 * Reloads the receiver list when a screen launched with request 60234 returns 10003.
 * ReceiverAddSubmitTask sets that code after an add, and ReceiverDetailSaveTask sets it after a
 * save. Other results leave the list as it is.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client753520.view.WeShopReceiverAddressMgtView;

public final class ReceiverMgtActivityResultListener implements ActivityResultListener {
  private WeShopReceiverAddressMgtView view;

  public ReceiverMgtActivityResultListener(WeShopReceiverAddressMgtView view) {
    this.view = view;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent paramIntent) {
    if ((requestCode == 60234) && (resultCode == 10003))
      WeShopReceiverAddressMgtView.loadReceivers(this.view);
  }
}
