/*
 * Handles payment result messages. For what 1 it closes the progress dialog and extracts the
 * resultStatus value from the result string. It passes the order's tid to PayResultParser.parse. A
 * return of 1 shows an alert; otherwise status {9000} finishes with success, and any other status
 * shows its matching error string.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.WeShopPayActivity;

public final class PayResultHandler extends Handler {
	private WeShopPayActivity activity;
	
	public PayResultHandler(WeShopPayActivity weShopPayActivity) {
		activity = weShopPayActivity;
	}

	public final void handleMessage(Message msg) {
		try {
			String result = (String) msg.obj;
			switch (msg.what) {
			case 1: {
				activity.dismissProgress();
				try {
					// The status keeps its braces: for a result containing resultStatus={1234},
					// the substring runs from after "=" through the next "}", giving {1234}.
					String cond = "resultStatus=";
					int pos = result.indexOf(cond);
					pos += cond.length();
					cond = "}";
					String status = result.substring(pos, result.indexOf(cond, pos) + 1);
					PayResultParser prp = new PayResultParser(result);
					if(prp.parse(WeShopPayActivity.orderResult(activity).tid) == 1) {
						ApiClient.showAlert(activity, activity.getString(2131165224), activity.getResources().getString(2131165413), android.R.drawable.ic_dialog_alert);
					}else {
						if (status.equals("{9000}")) {
							// The result echoes 60235 when the activity was started with that
							// request code, and is 1 otherwise.
							if(WeShopPayActivity.requestCode(activity) != 60235) {
								activity.setResult(1);
							}
							else {
								activity.setResult(60235);
							}
							activity.finish();
							Intent intent = new Intent(activity.getBaseContext(), BaseActivity.class);
							ActionItem ai = new ActionItem();
							ai.actionType = 200003;
							intent.putExtra("buyok", true);
							intent.putExtra("toUID", WeShopPayActivity.userId(activity));
							intent.putExtra("ActionItem", ai);
							activity.startActivityForResult(intent, 60234);
						}
						else {
							// The braces are stripped, so {1234} looks up alpay_error_1234. If
							// there is no such string, getIdentifier returns 0 and getString
							// throws into the catch, which shows the raw result.
							int resId = activity.getResources().getIdentifier("alpay_error_" + status.substring(1, status.length() - 1), "string", activity.getPackageName());
							ApiClient.showAlert(activity, activity.getString(2131165224), activity.getString(resId), 2130837738);
						}
					}
				}
				catch (Exception ex) {
					ex.printStackTrace();
					ApiClient.showAlert(activity, activity.getString(2131165224), result, 2130837738);
				}
			}
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
