/*
 * Opens the payment screen. doInBackground parses TID and toUID from the action item's
 * actionParam, then starts WeShopPayActivity for a result with request code 60234, passing 60235
 * as the ResultCode extra. A loading dialog is shown from the constructor and dismissed in
 * onPostExecute; the task itself produces no result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.WeShopPayActivity;

/**
 * 启动付款
 * 返回类结果null
 */
public final class PayLaunchTask extends AsyncTask {
    private Context context;

    private LoadingDialog dialog;

    private ActionItem item;

    public PayLaunchTask(Context context, ActionItem item) {
        this.context = context;
        this.item = item;
        dialog = LoadingDialog.create(context);
        dialog.show();

    }

    /**
     * Reads TID and toUID from an '&'-separated actionParam such as "TID=12&toUID=3&x=1", giving
     * tid 12 and toUid 3; a key never found stays 0. Long.parseLong throws on a non-numeric value.
     */
    protected Object doInBackground(Object[] arg0) {
        long tid = 0, toUid = 0;
        String[] params = item.actionParam.split("&");
        for (int i = 0; i < params.length; ++i) {
            // Both checks run on every segment, so a repeated key keeps its last value:
            // "TID=1&TID=2" gives 2.
            if (params[i].startsWith("TID=")) {
                tid = Long.parseLong(params[i].split("=")[1]);
            }
            if (params[i].startsWith("toUID=")) {
                toUid = Long.parseLong(params[i].split("=")[1]);
            }
        }
        Intent intent = new Intent(context, WeShopPayActivity.class);
        intent.putExtra("TID", tid);
        intent.putExtra("toUID", toUid);
        // ResultCode 60235 travels to the pay screen as data and is separate from the request code
        // 60234 used by startActivityForResult.
        intent.putExtra("ResultCode", 60235);
        ((BaseActivity) context).startActivityForResult(intent,
                60234);

        return null;
    }

    protected void onPostExecute(Object result) {
        dialog.dismiss();
        super.onPostExecute(result);
    }

}
