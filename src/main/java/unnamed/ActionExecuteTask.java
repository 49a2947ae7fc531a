package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

/**
 * Action type 237: executes the action on the server behind a loading dialog and shows the
 * server's answer (its message, and its actions when it has any).
 */
final class ActionExecuteTask extends AsyncTask<Object, Void, ActionResultData> {
    private final Context context;
    private final ActionItem item;
    private final LoadingDialog dialog;

    ActionExecuteTask(Context context, ActionItem item) {
        this.context = context;
        this.item = item;
        dialog = LoadingDialog.create(context);
        dialog.show();
    }

    @Override
    protected ActionResultData doInBackground(Object... params) {
        return ActivityHost.request(context, item, "", null);
    }

    @Override
    protected void onPostExecute(ActionResultData data) {
        dialog.dismiss();
        ActionLauncher.showMessage((Activity) context, data.message, data);
    }
}
