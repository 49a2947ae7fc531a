/*
 * Sends the filled ReceiverInfo to the server on the worker thread the listener starts, and closes
 * the form when the server accepts it. A new address goes through a hand-built WsReceiverAdd
 * request. Its returned id is stored in the ReceiverInfo, which is then returned with code 10003.
 * An edit goes through ApiClient.updateReceiver and returns the ReceiverInfo with code 10001.
 * Rejections and exceptions become messages posted to the view's handler.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopReceiverAddressAddView;

import java.net.URLEncoder;

/**
 * 新增或编辑收货地址时，提交的线程
 */
final class ReceiverAddSubmitTask implements Runnable {
  final ReceiverAddSubmitListener parent;

  ReceiverAddSubmitTask(ReceiverAddSubmitListener paramReceiverAddSubmitListener) {
    this.parent = paramReceiverAddSubmitListener;
  }

  @Override
  public final void run() {
    try {
      // When isModify is false, the form holds a new address, so the add request is built here.
      if (!WeShopReceiverAddressAddView.isModify(this.parent.view)) {
        BaseActivity activity = WeShopReceiverAddressAddView.getActivity(this.parent.view);
        ReceiverInfo info = WeShopReceiverAddressAddView.getReceiverInfo(this.parent.view);
        String str = UrlHelper.getServerUrl(activity, "");
        // The four free-text fields go through URLEncoder. The other values are appended as their
        // string forms, such as IsDefault=true, and UrlHelper's common parameters end the query.
        String url = str + "/weshop/user/WsReceiverAdd." + UrlHelper.pageSuffix + "?Province=" + info.provinceId + "&City=" + info.cityId + "&District=" + info.districtId + "&postCode=" + URLEncoder.encode(info.postCode) + "&address=" + URLEncoder.encode(info.address) + "&receiverName=" + URLEncoder.encode(info.receiverName) + "&mobileNumber=" + URLEncoder.encode(info.mobileNumber) + "&areaCode=" + info.areaCode + "&phoneNumber=" + info.phoneNumber + "&phoneExt=" + info.phoneExt + "&IsDefault=" + info.isDefault + UrlHelper.getCommonParams(activity);
        // The response is wrapped in a ReceiverAddResult. Its result field carries the success
        // flag and message, and its id field carries the new address id.
        ReceiverAddResult result = new ReceiverAddResult(HttpClient.request(activity, url, 0, true, false));
        if (result.result.success) {
          Intent localIntent = new Intent();
          // The id must be set before the ReceiverInfo is attached, so the caller gets the saved
          // record's id.
          WeShopReceiverAddressAddView.getReceiverInfo(this.parent.view).id = result.id;
          localIntent.putExtra("ReceiverInfo", WeShopReceiverAddressAddView.getReceiverInfo(this.parent.view));
          // Result 10003 is what ReceiverMgtActivityResultListener reloads the list on for request
          // 60234.
          WeShopReceiverAddressAddView.getActivity(this.parent.view).setResult(10003, localIntent);
          WeShopReceiverAddressAddView.getActivity(this.parent.view).finish();
        } else {
          // The posted runnable shows the server's rejection message for the add.
          WeShopReceiverAddressAddView.getHandler(this.parent.view).post(new ReceiverAddSuccessRunnable(this, result));
        }
      } else {
        ActionResultData localActionResultData = ApiClient.updateReceiver(WeShopReceiverAddressAddView.getActivity(this.parent.view), WeShopReceiverAddressAddView.getReceiverInfo(this.parent.view));
        if (localActionResultData.success) {
          Intent localIntent = new Intent();
          localIntent.putExtra("ReceiverInfo", WeShopReceiverAddressAddView.getReceiverInfo(this.parent.view));
          // Result 10001 with this extra is what ReceiverDetailActivityResultListener reads to
          // refresh the detail fields.
          WeShopReceiverAddressAddView.getActivity(this.parent.view).setResult(10001, localIntent);
          WeShopReceiverAddressAddView.getActivity(this.parent.view).finish();
        } else {
          WeShopReceiverAddressAddView.getHandler(this.parent.view).post(new ReceiverAddErrorRunnable(this, localActionResultData));
        }
      }
      // The dialog is dismissed here and in the catch block. An exception shows its message through
      // the view's message helper as well as a stack trace.
      this.parent.view.progressDialog.dismiss();
    } catch (final Exception localException) {
      this.parent.view.progressDialog.dismiss();
      localException.printStackTrace();
      // localException is final so that the anonymous runnable can capture it for the handler's
      // thread.
      WeShopReceiverAddressAddView.getHandler(this.parent.view).post(new Runnable() {
        @Override
        public void run() {
          WeShopReceiverAddressAddView.showMessage(ReceiverAddSubmitTask.this.parent.view, WeShopReceiverAddressAddView.getActivity(ReceiverAddSubmitTask.this.parent.view), localException.getMessage());
        }
      });
    }
  }
}
