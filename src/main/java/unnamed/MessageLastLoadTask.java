/*
 * Fetches the latest messages on a background thread, then opens them in a new BaseActivity or
 * shows them inline, depending on position. The constructor shows a loading dialog. doInBackground
 * stores the fetched result in lastMessage. onPostExecute chooses a branch and then dismisses the
 * dialog. The request takes no parameter from the action, which only travels in the intent extras.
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
import cn.ralrotra.client753520.view.WeShopMessageLastListView;

public final class MessageLastLoadTask extends
        AsyncTask<Void, Void, LastMessageResult> {
    private ActionItem action;
    private Context context;
    private Intent intent;
    private InnerItem innerItem;
    private LastMessageResult lastMessage;
    private LayoutRelative layout;
    private RelativeLayout.LayoutParams layoutParams;
    private LoadingDialog progressDialog;
    private int position;

    /**
     * layoutShow works as follows: 0 starts the activity, 1 starts it for a result with request
     * code 60234, other non-negative values only build the intent, and negative values add a list
     * view to Layout with lParams.
     */
    public MessageLastLoadTask(Context context2, ActionItem mAction, int layoutShow,
            InnerItem mInnerItem, LayoutRelative Layout,
            RelativeLayout.LayoutParams lParams) {
        this.context = context2;
        this.action = mAction;
        this.position = layoutShow;
        this.innerItem = mInnerItem;
        this.layout = Layout;
        this.layoutParams = lParams;
        this.progressDialog = LoadingDialog.create(this.context);
        this.progressDialog.show();
    }

    /**
     * Exceptions are printed and dropped. lastMessage then stays null, and onPostExecute reports
     * LoadFailed.
     */
    private LastMessageResult loadLastMessage() {
        try {
            this.lastMessage = ApiClient.getLastMessages(this.context, 20, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.lastMessage;
    }

    @Override
    protected final LastMessageResult doInBackground(Void... params) {
        return loadLastMessage();
    }

    @Override
    protected final void onPostExecute(LastMessageResult result) {
        if (result != null) {
            if (result.status.success) {
                if (position >= 0) {
                    intent = new Intent(context, BaseActivity.class);
                    intent.putExtra("LastMsgItemInfo", lastMessage);
                    intent.putExtra("ActionItem", action);
                    intent.putExtra("ZID", action.zid);
                    intent.putExtra("ActionID", action.actionId);
                    intent.putExtra("SourceID", action.sourceId);
                    intent.putExtra("ActionParam", action.actionParam);
                    intent.putExtra("InnerItem", innerItem);
                    // setFlags replaces any flags already
                    // on the intent.
                    if (!action.keepHistory)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    if (position == 0)
                        context.startActivity(intent);
                    else if (position == 1) {
                        ((Activity) context).startActivityForResult(intent,
                                60234);
                    }
                } else {
                    WeShopMessageLastListView lastMsgListView = new WeShopMessageLastListView(
                            context);
                    lastMsgListView.setLayoutParams(layoutParams);
                    // The inline list receives only the context and the result; the action is not
                    // passed to it.
                    lastMsgListView.load((BaseActivity) context, lastMessage);
                    layout.addView(lastMsgListView);
                }
            } else {
                // context must be an Activity here and in the null branch below.
                ActionLauncher.showMessage((Activity) context,
                        result.status.message, result.status);
            }
        } else {
            ActionLauncher.showMessage((Activity) context,
                    context.getString(R.string.LoadFailed), null);
        }
        progressDialog.dismiss();
        super.onPostExecute(result);
    }

}
