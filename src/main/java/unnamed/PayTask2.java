/*
 * Requests a payment order in the background and then continues the chosen payment flow on the UI
 * thread. requestPay builds a PayGet URL from the ActionItem fields, the pay type and the common
 * parameters, fetches it, parses the reply into an OrderResult stored on the activity, and returns
 * its success flag. onPostExecute reads that stored result back: for type 1 it passes the trade
 * number to PayHelper and shows a fresh progress dialog, and for type 2 it queries the order
 * status and shows a confirm dialog when the status is nonzero.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.ralrotra.client753520.PaylistActivity;

public final class PayTask2 extends AsyncTask {
	private ActionItem params;
	private Context context;
	private int payType;

	@Override
	protected final Object doInBackground(Object[] arrobject) {
		return requestPay();
	}

	@Override
	protected final void onPostExecute(Object object) {
		Boolean bl = (Boolean) object;
		// requestPay returns false rather than null on failure, so unboxing here cannot fail.
		if (bl) {
			try {
				switch (this.payType) {
				case 1:
					if (new PayHelper().pay(PaylistActivity.getOrderResult(this.activity).tradeNo, PaylistActivity.getHandler(this.activity), 1, this.activity)) {
						this.activity.dismissProgressDialog();
						// The old dialog is dismissed before a new one is stored on the activity,
						// and the new one stays up while the payment runs.
						PaylistActivity.setProgressDialog(this.activity, ApiClient.showProgress(this.activity, null, this.activity.getString(2131165262), false));
					}
					break;
				case 2:
					activity.dismissProgressDialog();
					String out_trade_no=PaylistActivity.getOrderResult(activity).tradeNo;
					int result=PayStatusQuery.query(activity, null,null,out_trade_no,"00");
					// A nonzero status from PayStatusQuery shows a dialog whose buttons are
					// handled by listeners that receive this task.
					if(result!=0)
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(activity);
						builder.setIcon(2130837662)
								.setTitle(2131165224)
								.setMessage(2131165519)
								.setPositiveButton(2131165442, new PayDialogConfirmListener(this))
					            .setNegativeButton(2131165433, new PayDialogCancelListener(this));
						AlertDialog dialog=builder.create();
						dialog.show();
					}
					break;
				default:
					break;
				}
			} catch (Exception e) {
				// Any exception in the success path, such as a missing order result, ends with the
				// same failure toast used below.
				Toast.makeText(this.activity, 2131165415, 0).show();
			}
		} else {
			this.activity.dismissProgressDialog();
			Toast.makeText(this.activity, 2131165415, 0).show();
		}
		super.onPostExecute(bl);
	}

	public PayTask2(PaylistActivity paylistActivity, ActionItem actionItem, Context context, int payType) {
		this.activity = paylistActivity;
		this.params = actionItem;
		this.context = context;
		this.payType = payType;
	}

	private Boolean requestPay() {
		try {
			Context context = this.context;
			ActionItem params = this.params;
			int payType = this.payType;
			// actionParam is appended directly after the ZID value, so any separator it needs must
			// be part of the value itself.
			String string = UrlHelper.getBaseUrl(context, params.server) + "/pay/PayGet." + UrlHelper.pageExtension + "?ActionID=" + params.actionId + "&SourceID="
					+ params.sourceId + "&ZID=" + params.zid + params.actionParam + "&PayType=" + payType + "&UIControl=" + params.uiControl + UrlHelper.getCommonParams(context);
			String httpstring = HttpClient.get(context, string, params.cacheTime, params.cacheTime >= 0, false);
			PaylistActivity.setOrderResult(this.activity, new OrderResult(httpstring));
			// The parsed result is stored on the activity before its flag is read, because
			// onPostExecute reads the trade number from there.
			return PaylistActivity.getOrderResult(this.activity).status.success;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	final PaylistActivity activity;
}
