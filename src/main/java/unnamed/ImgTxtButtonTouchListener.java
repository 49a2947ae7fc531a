/*
 * Swaps the text colour of the child tagged "mText": one colour resource on ACTION_DOWN, another
 * on ACTION_UP, and no change for any other action.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client753520.component.ImgTxtButton;

public final class ImgTxtButtonTouchListener implements View.OnTouchListener
{
    public ImgTxtButtonTouchListener(ImgTxtButton paramImgTxtButton)
    {
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
        if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ((TextView)paramView.findViewWithTag("mText")).setTextColor(paramView.getResources().getColor(2131230829));
        } else if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP) {
            ((TextView)paramView.findViewWithTag("mText")).setTextColor(paramView.getResources().getColor(2131230828));
        }
        // The event is not consumed, so click listeners on the same view still fire after the
        // colour change.
        return false;
    }
}
