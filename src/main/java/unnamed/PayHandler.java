/*
 * Handles the payment result string that arrives in msg.obj with what == 1. It first checks the
 * reply with PayResultParser.verify against the current order's tradeNo, then reads the
 * resultStatus value: {9000} sets the activity result and finishes, any other value shows the
 * error string whose resource name is built from the status. Every message, whichever branch ran,
 * is then passed to super.handleMessage, and any exception outside the inner block is only logged.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client753520.PaylistActivity;

public final class PayHandler extends Handler {

    private PaylistActivity activity;

    public PayHandler(PaylistActivity activity) {
        super();
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        try {
            String rawData = (String) msg.obj;
            switch (msg.what) {
                case 1:
                    activity.dismissProgressDialog();
                    try {
                        // the status is the "{...}" part following "resultStatus="
                        int substringBegin = rawData.indexOf("resultStatus=");
                        // Example: for rawData containing resultStatus={9000};memo=... the
                        // substring runs from just after the '=' through the first '}', giving
                        // {9000}; with no closing brace substring throws and the catch below shows
                        // rawData as is.
                        int substringEnd = substringBegin + "resultStatus=".length();
                        String resultStatus2 = rawData.substring(substringEnd,
                                rawData.indexOf("}", substringEnd) + 1);
                        PayResultParser pp = new PayResultParser(rawData);
                        // A verify result of 1 takes precedence: the alert is shown even when the
                        // status is {9000}.
                        if (pp.verify(PaylistActivity.getOrderResult(activity).tradeNo) == 1) {
                            ApiClient.showDialog(activity,
                                    activity.getString(2131165224),
                                    activity.getResources().getString(2131165413),
                                    android.R.drawable.ic_dialog_alert);
                            break;
                        } else if (resultStatus2.equals("{9000}")) {
                            activity.setResult(activity.actionItem.uiControl);
                            activity.finish();
                            break;
                        } else {
                            // Example: status {123} gives the name alpay_error_123; if no such
                            // string exists, getIdentifier returns 0, getString throws, and the
                            // catch shows the raw data instead.
                            String errorMessage = "alpay_error_" + resultStatus2.substring(1, resultStatus2.length() - 1);
                            ApiClient.showDialog(activity,
                                    activity.getString(2131165224),
                                    activity.getString(activity.getResources().getIdentifier(errorMessage, "string", activity.getPackageName())),
                                    2130837738);
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ApiClient.showDialog(activity, activity.getString(2131165224), rawData, 2130837738);
                        break;
                    }
            }
            super.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
