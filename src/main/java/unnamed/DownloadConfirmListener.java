package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "OK" in the download prompt of the content view or the inner web view: hands the file URL to
 * the app that views it.
 */
final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final String url;

    DownloadConfirmListener(ContentShowDownloadListener owner, String url) {
        this(owner.contentView.context, url);
    }

    DownloadConfirmListener(DownloadStartListener owner, String url) {
        this(owner.innerWebView.context, url);
    }

    private DownloadConfirmListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
