package unnamed;

import android.view.View;

/**
 * Shows the category panel's footer once the show animation has run (hide takes it away).
 */
final class ExpandDelayRunnable implements Runnable {
    private final CategoryAnimationListener listener;

    ExpandDelayRunnable(CategoryAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.panel.footer.setVisibility(View.VISIBLE);
    }
}
