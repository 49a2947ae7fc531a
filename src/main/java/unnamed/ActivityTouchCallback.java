/*
 * Adapts a BaseActivity to the TouchCallback interface. The event argument is never read, so every
 * kind of touch has the same effect.
 */
package unnamed;

import android.view.MotionEvent;

import cn.ralrotra.client753520.BaseActivity;

/**
 * Forwards every touch to closeMenu on the activity.
 */
public final class ActivityTouchCallback implements TouchCallback {

    public ActivityTouchCallback(BaseActivity activity) {
        this.activity = activity;
    }

    public void onTouch(MotionEvent event) {
        activity.closeMenu();
    }

    private BaseActivity activity;
}
