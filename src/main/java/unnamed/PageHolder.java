package unnamed;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * Holds the flip view of a module page's flipping pages; PageFlipHandler fills its two sides.
 */
public final class PageHolder {

    public final FlipView flipView;

    public PageHolder(Context context) {
        flipView = new FlipView(context);
    }

    /**
     * Two stacked sides: the front shows the current page, the back the next one. A flip moves the
     * front out and the back in, sliding (even styles) or fading (odd styles), and both stay where
     * the flip leaves them.
     */
    public static final class FlipView extends FrameLayout {

        public final FrameLayout frontPage, backPage;

        FlipView(Context context) {
            super(context);
            backPage = new FrameLayout(context);
            frontPage = new FrameLayout(context);
            addView(backPage);
            addView(frontPage);
        }

        public void setAnimation(int style) {
            Animation out = style % 2 == 0 ? slide(0, -1) : new AlphaAnimation(1, 0);
            Animation in = style % 2 == 0 ? slide(1, 0) : new AlphaAnimation(0, 1);
            for (Animation a : new Animation[] { out, in }) {
                a.setDuration(600);
                a.setFillAfter(true);
            }
            frontPage.startAnimation(out);
            backPage.startAnimation(in);
        }

        private static Animation slide(float from, float to) {
            return new TranslateAnimation(Animation.RELATIVE_TO_PARENT, from, Animation.RELATIVE_TO_PARENT, to,
                    Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        }
    }
}
