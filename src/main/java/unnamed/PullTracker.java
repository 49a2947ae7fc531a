package unnamed;

import android.view.MotionEvent;

/**
 * Follows a pull down from the top of a page: offset is how far (pixels, negative) the finger has
 * moved down since it touched while the content was scrolled to its top, else 0. It keeps its
 * value after the finger lifts, so the release can still be judged.
 */
public final class PullTracker {
    public int offset;
    private float downY;
    private boolean atTop;

    /** Takes each touch event before the page's views do; top says whether the content is at its top. */
    public void track(MotionEvent e, boolean top) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            atTop = top;
            offset = 0;
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            offset = atTop ? Math.min(0, (int) (downY - e.getY())) : 0;
        }
    }
}
