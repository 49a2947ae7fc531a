/*
 * Loads one page off the main thread, then on the main thread either reports the failure or hands
 * the page to a view or a new screen. The loading dialog is shown in the constructor and closed
 * first thing in onPostExecute. The context must be an Activity for the failure branch and for
 * mode 1, and a BaseActivity for a negative mode, because those branches cast it.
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
import cn.ralrotra.client753520.view.CListView;

/**
 * Action 261: loads the first page of a list of users (rows with follow buttons) and opens it in a
 * list screen (mode 0, or 1 for result 60234) or, with a negative mode, in a CListView added to
 * the container. A failed load shows the server's message.
 */
public final class ListOpenTask extends AsyncTask<Object, Object, PageResult> {
    private final Context context;
    private final ActionItem item;
    private final int mode;
    private final InnerItem innerItem;
    private final LayoutRelative container;
    private final RelativeLayout.LayoutParams layoutParams;
    private final LoadingDialog progressDialog;

    public ListOpenTask(Context context, ActionItem item, int mode, InnerItem innerItem, LayoutRelative container,
            RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.item = item;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        progressDialog = LoadingDialog.create(context);
        progressDialog.show();
    }

    @Override
    protected PageResult doInBackground(Object... params) {
        try {
            return ApiClient.loadPage(context, item, "", 1, 0, false);
        } catch (Exception e) {
            // Any exception becomes a null result, which onPostExecute reports with the generic
            // failure text.
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(PageResult result) {
        progressDialog.dismiss();
        // With a null result the message is the do_fail string and no status is passed. With a
        // failed status the server's own message and status are shown.
        if (result == null || !result.status.success) {
            ActionLauncher.showMessage((Activity) context,
                    result == null ? context.getString(R.string.do_fail) : result.status.message,
                    result == null ? null : result.status);
        } else if (mode < 0) {
            // Only this branch uses container and layoutParams. The page is drawn in place, and no
            // screen is opened.
            CListView view = new CListView(context);
            view.setLayoutParams(layoutParams);
            view.init((BaseActivity) context, item, result);
            container.addView(view);
        } else {
            Intent intent = new Intent(context, BaseActivity.class);
            intent.putExtra("ListInfo", result);
            intent.putExtra("ActionItem", item);
            intent.putExtra("InnerItem", innerItem);
            // Without keepHistory the opened screen is not kept in the back stack, so leaving it
            // does not return to it.
            if (!item.keepHistory) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            }
            // A mode above 1 builds the intent but starts nothing.
            if (mode == 0) {
                context.startActivity(intent);
            } else if (mode == 1) {
                ((Activity) context).startActivityForResult(intent, 60234);
            }
        }
    }
}
