/*
 * Passes activity results to the action view, handling some at once and saving others on the view.
 * Results other than RESULT_OK are ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import cn.ralrotra.client753520.view.ActionView;

public final class ActivityResultHandler implements ActivityResultListener {
    private ActionView actionView;

    public ActivityResultHandler(ActionView actionView) {
        this.actionView = actionView;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            // When the pending flag is set, it is cleared and this result goes straight to the
            // view. Otherwise the request code, result code and data are saved on the view and the
            // flag is set. With the flag clear, one OK result is saved and the next one is
            // handled.
            if (ActionView.hasPendingResult(this.actionView)) {
                ActionView.setPendingResult(this.actionView, Boolean.valueOf(false));
                this.actionView.handleActivityResult(requestCode, resultCode, intent);
                return;
            }
            ActionView.setRequestCode(this.actionView, requestCode);
            ActionView.setResultCode(this.actionView, resultCode);
            ActionView.setResultData(this.actionView, intent);
            ActionView.setPendingResult(this.actionView, Boolean.valueOf(true));
        }
    }
}
