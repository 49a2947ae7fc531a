package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Download" in the home page's download prompt: hands the file URL to the system viewer.
 */
final class DownloadConfirmClick implements DialogInterface.OnClickListener {
    private final DownloadPromptListener owner;
    private final String url;

    DownloadConfirmClick(DownloadPromptListener owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
