package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * OK of the file dialog in FileListActivity: returns the file (its file: URI as the data) to the
 * screen that asked for it, e.g. a form's file field, and closes the list.
 */
final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final FileItemClickListener owner;
    private final String path;

    DeleteConfirmListener(FileItemClickListener owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.adapter.activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(path))));
        owner.adapter.activity.finish();
    }
}
