/*
 * Runnable that sets the activity's overlayView to GONE. Because it touches a view, it must run on
 * the UI thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.BaseActivity;

public final class HideViewRunnable implements Runnable {

    public HideViewRunnable(BaseActivity activity) {
        this.activity = activity;
    }
    
    public void run() {
        activity.overlayView.setVisibility(View.GONE);
    }
    
    private BaseActivity activity;
}
