package unnamed;

import android.view.View;
import android.view.animation.Animation;

/**
 * Listens to the category panel's hide animation: the panel counts as animating while it runs and
 * its list goes away, no longer expanded, when it ends.
 */
final class HideAnimationListener implements Animation.AnimationListener {
    private final CategoryPanel panel;

    HideAnimationListener(CategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        panel.animating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        panel.listView.setVisibility(View.GONE);
        panel.expanded = false;
        panel.animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
