package unnamed;

import android.view.MotionEvent;

/**
 * Sees every touch a layout dispatches (LayoutRelative.setOndispatchTouchEvent).
 */
public interface TouchCallback {
    void onTouch(MotionEvent event);
}
