/*
 * Loads the message history for an action on a background thread, then either opens it in a new
 * BaseActivity or shows it inline. Constructing the task already shows a loading dialog.
 * doInBackground fetches the result and keeps it in the message field. onPostExecute runs on the
 * UI thread, picks a branch from the position value and dismisses the dialog once that branch has
 * run. A fetch that throws yields null, which is reported as a load failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.LayoutRelative;
import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

public final class MessageHistoryLoadTask extends
        AsyncTask<Void, Void, MessageHistoryResult> {
    private ActionItem action;
    private Context context;
    private Intent intent;
    private InnerItem innerItem;
    private MessageHistoryResult message;
    private LayoutRelative layout;
    private RelativeLayout.LayoutParams layoutParams;
    private LoadingDialog progressDialog;
    private int position;

    /**
     * position selects the outcome: 0 starts the activity, 1 starts it for a result, any other
     * non-negative value builds the intent without starting it, and a negative value adds a list
     * view to receiverLayout using lParams.
     */
    public MessageHistoryLoadTask(Context context2, ActionItem actionItem,
            int layoutShow, InnerItem mInnerItem, LayoutRelative receiverLayout, RelativeLayout.LayoutParams lParams) {
        this.context = context2;
        this.action = actionItem;
        this.position = layoutShow;
        this.innerItem = mInnerItem;
        this.layout = receiverLayout;
        this.layoutParams = lParams;

        this.progressDialog = LoadingDialog.create(this.context);
        this.progressDialog.show();
    }

    /**
     * Any exception is printed and swallowed. message then stays null, so the caller sees null
     * instead of an error.
     */
    private MessageHistoryResult loadMessage() {
        try {
            this.message = ApiClient.getMessageHistory(this.context, this.action.actionParam, 10, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.message;
    }

    @Override
    protected final MessageHistoryResult doInBackground(Void... params) {
        return loadMessage();
    }

    @Override
    protected final void onPostExecute(MessageHistoryResult result) {
        if (result != null) {
            if (result.status.success) {
                if (this.position >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);

                    this.intent.putExtra("Message", this.message);
                    this.intent.putExtra("ActionItem", this.action);
                    this.intent.putExtra("ZID", this.action.zid);
                    this.intent.putExtra("ActionID", this.action.actionId);
                    this.intent.putExtra("SourceID", this.action.sourceId);
                    this.intent.putExtra("ActionParam", this.action.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);
                    // Because setFlags replaces every flag
                    // on the intent, this is the intent's only flag.
                    if (!this.action.keepHistory)
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    // Request code 60234 is returned to the calling activity's onActivityResult,
                    // and context must be an Activity for this cast.
                    if (this.position == 0)
                        this.context.startActivity(this.intent);
                    else if (this.position == 1)
                        ((Activity) this.context).startActivityForResult(
                                this.intent, 60234);
                } else {
                    // For a negative position the history list is built in place and added to the
                    // given layout instead of opening a screen, and context must be a
                    // BaseActivity.
                    WeShopMessageHistroyListView mgHistoryView = new WeShopMessageHistroyListView(this.context);
                    mgHistoryView.setLayoutParams(this.layoutParams);
                    mgHistoryView.load((BaseActivity) this.context,
                            this.message, this.action);
                    this.layout.addView(mgHistoryView);
                }
            } else {
                // Shows the server's own status message, and here context must be a BaseActivity.
                ActionLauncher.showMessage((BaseActivity) this.context,
                        this.message.status.message, this.message.status);
            }
        } else {
            // Null means the fetch threw, so the generic LoadFailed string is shown with no
            // status.
            ActionLauncher.showMessage((Activity) this.context,
                    this.context.getString(R.string.LoadFailed), null);
        }
        this.progressDialog.dismiss();
        super.onPostExecute(result);
    }
}
