/*
 * Lets any touch dismiss the splash at once: it removes main's pending hide-splash runnable from
 * the shared handler and hides the splash view. Returning true consumes the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.main;

public final class SplashTouchListener implements View.OnTouchListener {
    private main activity;

    public SplashTouchListener(main main) {
        this.activity = main;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        main.getHandler().removeCallbacks(main.getHideSplashRunnable(this.activity));
        main.getSplashView(this.activity).setVisibility(View.GONE);
        return true;
    }
}
