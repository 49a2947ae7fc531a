/*
 * Animates a MyScrollViewTo scroll step by step: each message moves the remaining distance by one
 * step, scrolls the target there, and schedules the next message 5 ms later, stopping once the
 * distance is zero or auto-scrolling is off.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client753520.component.MyScrollViewTo;

public final class ScrollToHandler extends Handler
{
    public ScrollToHandler(MyScrollViewTo paramMyScrollViewTo)
    {
        this.view=paramMyScrollViewTo;
    }

    public final void handleMessage(Message paramMessage)
    {
        if ((MyScrollViewTo.getRemaining(this.view) != 0) && (MyScrollViewTo.isAutoScrolling(this.view)))
        {
            MyScrollViewTo.advance(this.view, MyScrollViewTo.getStep(this.view));
            // stop once the remaining distance has passed zero
            if (((MyScrollViewTo.getStep(this.view) < 0) && (MyScrollViewTo.getRemaining(this.view) > 0)) || ((MyScrollViewTo.getStep(this.view) > 0) && (MyScrollViewTo.getRemaining(this.view) < 0)))
            {
                // Clamping to 0 ends the loop on the next message and keeps the last scroll from
                // overshooting.
                MyScrollViewTo.setRemaining(this.view, 0);
            }
            MyScrollViewTo.getTarget(this.view).scrollTo(0, MyScrollViewTo.getRemaining(this.view));
            sendEmptyMessageDelayed(0, 5L);
        }
    }

    private MyScrollViewTo view;
}
