/*
 * Runs one payment request in the background and follows it up on the UI thread. pay() calls
 * WsOrderPay with the order IDs, pay type and session suffix. It stores the parsed OrderResult on
 * the activity and returns its success flag; any exception counts as failure. On success,
 * onPostExecute records the payment for type 1, or for type 2 queries the pay status and offers
 * retry or cancel.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.ralrotra.client753520.WeShopPayActivity;

/**
 * 仅是一次使用过程，需再次支付必须重新创建任务 
 */
public final class PayTask extends AsyncTask<Object, Void, Boolean> {
	final WeShopPayActivity activity;
	
    private long orderId;
    private String orderIds;
    private Context context;
    private int payType;
    
    @Override
    protected final Boolean doInBackground(Object... args) {
        return pay();
    }
    
    @Override
    protected final void onPostExecute(Boolean success) {
    	// A false result closes any progress dialog and shows the same toast as a failed follow-up.
    	if(success) {
    		try {
				switch (payType) {
				case 1:
					// Type 1 replaces the progress dialog with a new one only when
					// PayRecorder.record returns true. Otherwise the current dialog stays open.
					if(new PayRecorder().record(WeShopPayActivity.orderResult(activity).payNo, WeShopPayActivity.payInfo(activity), 1, activity)) {
						activity.dismissProgress();
						WeShopPayActivity.setProgressDialog(activity, ApiClient.showProgress(activity, null, activity.getString(2131165262), false));
					}
					break;
				case 2:
					activity.dismissProgress();
					// This status query runs on the UI thread. A non-zero result opens a
					// retry/cancel dialog whose listeners receive this task.
					int result = PayStatusQuery.query(activity, null, null, WeShopPayActivity.orderResult(activity).payNo, "00");
					if(result != 0) {
		        		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		    			builder.setIcon(2130837662);
		    			builder.setTitle(2131165224);
		    			builder.setMessage(2131165519);
		    			builder.setPositiveButton(2131165442, new PayRetryClickListener(this));
		    			builder.setNegativeButton(2131165433, new PayCancelClickListener(this));
		    			builder.create().show();
					}
					break;
				default:
					break;
				}    			
    		}
    		catch (Exception e) {
    			Toast.makeText(activity, 2131165415, Toast.LENGTH_SHORT).show();
			}
    	} else {
    		activity.dismissProgress();
    		Toast.makeText(activity, 2131165415, Toast.LENGTH_SHORT).show();
    	}
        super.onPostExecute(success);
    }
    
    /**
     * The parameter order matters. The String orderId becomes orderIds and is sent as TIDs, and
     * the long pid becomes orderId and is sent as TID.
     */
    public PayTask(WeShopPayActivity weShopPayActivity, String orderId, long pid, Context ctx, int pt) {
    	activity = weShopPayActivity;
    	this.orderId = pid;
    	orderIds = orderId;
    	context = ctx;
    	payType = pt;
    }
	
    private Boolean pay() {
    	boolean rs = true;
    	try {
    		OrderResult or = new OrderResult(
    				HttpClient.request(context, UrlHelper.baseUrl(context, "") + "/weshop/order/WsOrderPay."+ UrlHelper.ext + "?TID=" + orderId + "&TIDs=" + orderIds + "&PayType=" + payType + UrlHelper.sessionSuffix(context),
    				0, true, false)
    				);
    		WeShopPayActivity.setOrderResult(activity, or);
    		
    		rs = WeShopPayActivity.orderResult(activity).status.success;
		}
    	catch (Exception e) {
    		e.printStackTrace();
    		rs = false;
		}
    	
    	return rs;
    }
}
