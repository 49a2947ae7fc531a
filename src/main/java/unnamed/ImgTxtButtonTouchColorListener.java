/*
 * Colours the view's child TextView tagged "mText" with one colour resource on ACTION_DOWN and
 * another on ACTION_UP; moves and other actions change nothing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client753520.component.ImgTxtButton;

public final class ImgTxtButtonTouchColorListener implements View.OnTouchListener
{
    public ImgTxtButtonTouchColorListener(ImgTxtButton paramImgTxtButton)
    {
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
        if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ((TextView)paramView.findViewWithTag("mText")).setTextColor(paramView.getResources().getColor(2131230829));
        } else if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP) {
            ((TextView)paramView.findViewWithTag("mText")).setTextColor(paramView.getResources().getColor(2131230828));
        }
        // Returning false leaves the touch unconsumed, so the view's own press and click handling
        // still run.
        return false;
    }
}
