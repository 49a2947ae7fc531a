/*
 * Shows an alert built on the host activity with the exception's message. The positive button
 * retries the load and the negative button finishes the activity. Any exception raised while
 * building or showing the dialog is ignored, so a failure here leaves no dialog on screen.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.CListGridImgTxtView;

/**
 * A task which will show a dialog to inform user that fetching data 
 * occurs an error, the dialog will be closed when user cancel or retry.<br>
 * This is a foreground task.
 */
final class LoadErrorDialog implements Runnable {
    /**
     * Exposed to the button listeners so they can reach the loader's view.
     */
    final ContentLoader loader;
    private Exception error;
    
    LoadErrorDialog(ContentLoader loader, Exception error) {
        this.loader = loader;
        this.error = error;
    }

    /**
     * show dialog
     */
    public final void run() {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(CListGridImgTxtView.getHostActivity(loader.owner))
                    .setIcon(R.drawable.alert_dialog_icon).setTitle(R.string.notice)
                    .setMessage(error.getMessage())
                    .setPositiveButton(R.string.ok, new DialogRetryListener(this))
                    .setNegativeButton(R.string.cancel, new DialogCancelListener(this));
            dialog.show();
        } catch (Exception e) {
            //do nothing
        }
    }
}
