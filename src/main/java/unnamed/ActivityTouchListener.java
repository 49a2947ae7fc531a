package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.BaseActivity;

public final class ActivityTouchListener implements
        View.OnTouchListener {

    public ActivityTouchListener(BaseActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Returning false leaves the event unconsumed, so other handlers still get it after
     * closeMenu.
     */
    public boolean onTouch(View v, MotionEvent event) {
        activity.closeMenu();
        return false;
    }

    private BaseActivity activity;
}
