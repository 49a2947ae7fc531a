package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.ralrotra.client753520.main;

public final class HideSplashTask implements Runnable {
    private main activity;

    public HideSplashTask(main main) {
        this.activity = main;
    }

    /**
     * Fades the splash out over 1000 ms. Visibility is set to GONE right after the animation
     * starts.
     */
    @Override
    public final void run() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1000);
        main.getSplashView(this.activity).startAnimation(alphaAnimation);
        main.getSplashView(this.activity).setVisibility(View.GONE);
    }
}
