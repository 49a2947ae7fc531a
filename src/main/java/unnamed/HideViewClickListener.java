/*
 * Click handler that hides the activity's overlayView with GONE, so the overlay also stops taking
 * layout space; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.BaseActivity;

public final class HideViewClickListener implements
        View.OnClickListener {
    public HideViewClickListener(BaseActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(View v) {
        activity.overlayView.setVisibility(View.GONE);
    }
    
    private BaseActivity activity;
}
