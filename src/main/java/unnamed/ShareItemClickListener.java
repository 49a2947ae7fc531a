/*
 * Item click handler for the share list: blocks share types 1 and 2 with a message when wxApi
 * reports its app missing, otherwise shows a new loading dialog and runs ShareTask for the clicked
 * position on a new thread.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client753520.MyApplication;
import cn.ralrotra.client753520.ShareActivity;

public final class ShareItemClickListener
    implements AdapterView.OnItemClickListener {

    final ShareActivity activity;

    public ShareItemClickListener(ShareActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // share types 1 and 2 need the WeChat app
        if ((((ShareItem) ShareActivity.getShareItems(activity).get(position)).shareType == 1 ||
             ((ShareItem) ShareActivity.getShareItems(activity).get(position)).shareType == 2) &&
            MyApplication.wxApi != null && !MyApplication.wxApi.isWXAppInstalled()) {
            ShareActivity.showMessage(activity, activity,
                    activity.getString(2131165518));
            return;
        }
        // Also reached when wxApi is null. The fresh dialog is stored on the activity so that
        // ShareTask can dismiss it from its thread.
        ShareActivity.setProgressDialog(activity, LoadingDialog.create(activity));
        ShareActivity.getProgressDialog(activity).show();
        new Thread(new ShareTask(this, position)).start();
    }
}
