/*
 * Wraps BaseActivity.openMenu as a View.OnClickListener. The clicked view is never read, so every
 * view using it opens the same menu.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.BaseActivity;

/**
 * Click handler that opens the activity's side menu.
 */
public final class FeatureClickListener implements
        View.OnClickListener {

    public FeatureClickListener(BaseActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(View v) {
        activity.openMenu();
    }

    private BaseActivity activity;
}
