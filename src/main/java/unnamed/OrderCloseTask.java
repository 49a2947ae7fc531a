package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

/**
 * Action 235: closes an unpaid order through the server's action request (the action's parameter
 * names the order and the operation) and shows the server's answer, whose actions say what the
 * screen does next.
 */
final class OrderCloseTask extends AsyncTask<Object, Void, ActionResultData> {
    private final Context context;
    private final ActionItem item;
    private final String searchKey;
    private final LoadingDialog dialog;

    OrderCloseTask(Context context, ActionItem item, String searchKey) {
        this.context = context;
        this.item = item;
        this.searchKey = searchKey;
        dialog = LoadingDialog.create(context);
        dialog.show();
    }

    @Override
    protected ActionResultData doInBackground(Object... args) {
        return ActivityHost.request(context, item, searchKey, null);
    }

    @Override
    protected void onPostExecute(ActionResultData result) {
        dialog.dismiss();
        ActionLauncher.showMessage((Activity) context, result.message, result);
    }
}
