/*
 * Watches gestures on a LayoutRelative. onDown records a touch-down in the layout when both its
 * gesture and slide flags are on; onScroll reports true only for a drag that moves right with less
 * than 6 pixels of vertical change, and false when either event is null or either flag is off.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.ralrotra.client753520.component.LayoutRelative;

public final class RelativeGestureListener extends GestureDetector.SimpleOnGestureListener
{
    public RelativeGestureListener(LayoutRelative paramLayoutRelative)
    {
        this.relative=paramLayoutRelative;
    }

    public final boolean onDown(MotionEvent paramMotionEvent)
    {
        if ((this.relative.gestureEnabled) && (this.relative.slideEnabled)) {
            LayoutRelative.setDown(this.relative, true);
        }
        return super.onDown(paramMotionEvent);
    }

    public final boolean onScroll(MotionEvent paramMotionEvent1, MotionEvent paramMotionEvent2, float paramFloat1, float paramFloat2)
    {
        boolean bool = false;
        if ((paramMotionEvent1 != null) && (paramMotionEvent2 != null) && (this.relative.gestureEnabled) && (this.relative.slideEnabled)) {
            if ((!LayoutRelative.isDown(this.relative)) && (LayoutRelative.getSlideListener(this.relative) != null)) {
                LayoutRelative.getSlideListener(this.relative);
            }
            // a rightward, nearly horizontal drag
            if ((paramMotionEvent1.getX() - paramMotionEvent2.getX() < 0.0F) && (Math.abs(paramMotionEvent1.getY() - paramMotionEvent2.getY()) < 6.0F)) {
                // Example: a start at (100, 50) and a current point at (160, 53) give -60
                // horizontally and 3 vertically, so the scroll is reported as handled.
                bool = true;
            }
        }
        return bool;
    }

    private LayoutRelative relative;
}
