/*
 * Click handler that finishes the given BaseActivity. The clicked view is ignored, so any view
 * wired to it closes the screen.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.BaseActivity;

public final class FinishClickListener implements
        View.OnClickListener {

    public FinishClickListener(BaseActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(View v) {
        activity.finish();
    }

    private BaseActivity activity;
}
