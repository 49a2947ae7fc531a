/*
 * Looks up logistics information for the action item's actionParam in the background. Depending on
 * mode, it shows the result as a full BaseActivity screen or as a WeShopLogisticView embedded in
 * the given container. A loading dialog is shown from the constructor and dismissed in
 * onPostExecute on every outcome. A null response or an unsuccessful status is reported through
 * ActionLauncher instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.LayoutRelative;
import cn.ralrotra.client753520.view.WeShopLogisticView;

/**
 * 物流搜索任务（可以在result界面全屏打开或嵌入form打开）
 * 返回类结果LogisticResponse
 */
public final class LogisticLoadTask extends AsyncTask {
    private Context context;

    private ActionItem item;

    private int mode;

    private InnerItem innerItem;

    private LayoutRelative container;

    private RelativeLayout.LayoutParams layoutParams;

    private LoadingDialog dialog;

    private Intent intent;

    /**
     * fetchLogistic writes this field on the background thread, and onPostExecute reads it back as
     * this.result, because that method's parameter has the same name.
     */
    private LogisticResponse result;

    public LogisticLoadTask(Context context, ActionItem actionItem, int mode,
            InnerItem innerItem, LayoutRelative container,
            RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        item = actionItem;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        dialog = LoadingDialog.create(context);
        dialog.show();

    }

    protected Object doInBackground(Object[] arg0) {
        return fetchLogistic();
    }

    protected void onPostExecute(Object result) {
        LogisticResponse logistic = (LogisticResponse) result;
        if (logistic != null) {
            if (logistic.status.success) {
                // 根据模式选择打开方式
                if (mode >= 0) {
                    intent = new Intent(context, BaseActivity.class);
                    intent.putExtra("LogisticInfo", this.result);
                    intent.putExtra("ActionItem", item);
                    intent.putExtra("ZID", item.zid);
                    intent.putExtra("ActionID", item.actionId);
                    intent.putExtra("SourceID", item.sourceId);
                    intent.putExtra("ActionParam", item.actionParam);
                    intent.putExtra("InnerItem", innerItem);
                    // Unless keepHistory is set, the opened screen is not kept in the back stack
                    // after the user leaves it.
                    if (!item.keepHistory) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    }
                    if (mode == 0) {
                        context.startActivity(intent);
                    } else if (mode == 1) {
                        ((Activity) context).startActivityForResult(intent,
                                60234);
                    }
                } else {
                    WeShopLogisticView view = new WeShopLogisticView(context);
                    view.setLayoutParams(layoutParams);
                    view.setData((BaseActivity) context, this.result);
                    container.addView(view);
                }
            } else {
                // The context is cast to BaseActivity here, so an unsuccessful status needs a
                // BaseActivity caller, not just any Activity.
                ActionLauncher.showMessage((BaseActivity) context,
                        logistic.status.message, logistic.status);
            }
        } else {
            ActionLauncher.showMessage(((Activity) context), context.getString(2131165199), null);
        }
        dialog.dismiss();
        super.onPostExecute(result);
    }

    private LogisticResponse fetchLogistic() {
        try {
            // An exception here leaves result null, which onPostExecute turns into the generic
            // failure message.
            result = ApiClient.getLogistic(context, item.actionParam);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

}
