/*
 * Runs on the thread started by ShareItemClickListener and does nothing when the activity's
 * sharing flag is already set. Otherwise it builds the share URL from the activity's action,
 * title, image URL, description and the clicked item's shareType, requests it, and stores the
 * reply as the activity's share result. On success it opens BaseActivity with that result and
 * finishes the share activity; on a failed reply or an exception it dismisses the dialog, clears
 * the flag and posts a message Runnable.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.ShareActivity;

import java.net.URLEncoder;

final class ShareTask
    implements Runnable {

    final ShareItemClickListener listener;

    private int position;

    ShareTask(ShareItemClickListener listener, int position) {
        super();
        this.listener = listener;
        this.position = position;
    }

    public final void run() {
        try {
            if (!ShareActivity.isSharing(listener.activity)) {
                // The flag stays set after success because the activity finishes; the failure
                // paths clear it so the user can try again.
                ShareActivity.setSharing(listener.activity, true);
                ShareActivity act = listener.activity;
                Context context = listener.activity.getBaseContext();
                String actid = ShareActivity.getShareAction(listener.activity).serialize();
                String title = ShareActivity.getShareTitle(listener.activity);
                int st = ((ShareItem) ShareActivity.getShareItems(listener.activity).get(position)).shareType;
                String iconurl = ShareActivity.getShareImageUrl(listener.activity);
                String content = ShareActivity.getShareDescription(listener.activity);
                // Example: shareType 2 adds &sharetype=2; the four text values are URL-encoded,
                // and a null title, image URL or description makes encode throw and goes to the
                // catch.
                String url = UrlHelper.getBaseUrl(context, "")
                        + "/content/share2aiidnew." + UrlHelper.pageExtension + "?ActionItem="
                        + URLEncoder.encode(actid) + "&title="
                        + URLEncoder.encode(title) + "&sharetype=" + st + "&imgurl=" + URLEncoder.encode(iconurl)
                        + "&description=" + URLEncoder.encode(content) + UrlHelper.getCommonParams(context);
                ShareActivity.setShareResult(act, new ActionResult(HttpClient.request(context, url, 0, true, false)));
                if (ShareActivity.getShareResult(listener.activity).status.success) {
                    Intent intent = new Intent(listener.activity.getBaseContext(), BaseActivity.class);
                    ActionItem mAction = new ActionItem();
                    // The new ActionItem gets actionType 3, and BaseActivity receives it with the
                    // share result under ApiFormShowList and the shareType.
                    mAction.actionType = 3;
                    intent.putExtra("ActionItem", mAction);
                    intent.putExtra("ApiFormShowList", ShareActivity.getShareResult(listener.activity));
                    intent.putExtra("ShareType", ((ShareItem) ShareActivity.getShareItems(listener.activity).get(position)).shareType);
                    listener.activity.startActivity(intent);
                    ShareActivity.getProgressDialog(listener.activity).dismiss();
                    listener.activity.finish();
                } else {
                    ShareActivity.getProgressDialog(listener.activity).dismiss();
                    ShareActivity.setSharing(listener.activity, false);
                    ShareActivity.getHandler(listener.activity).post(new ShareSuccessRunnable(this));
                }
            }
        } catch (Exception e) {
            // Any exception, including a failed request, clears the sharing flag and reports the
            // exception message through ShareErrorRunnable.
            ShareActivity.getProgressDialog(listener.activity).dismiss();
            ShareActivity.setSharing(listener.activity, false);
            ShareActivity.getHandler(listener.activity).post(new ShareErrorRunnable(this, e));
            e.printStackTrace();
        }
    }
}
