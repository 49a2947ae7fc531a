/*
 * Colours the child TextView tagged "mText" inside the view with one colour resource while focus
 * is held and another once focus is lost; the button passed in is not kept.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client753520.component.ImgTxtButton;

public final class ImgTxtButtonFocusColorListener implements View.OnFocusChangeListener
{
    public ImgTxtButtonFocusColorListener(ImgTxtButton paramImgTxtButton)
    {
    }

    public final void onFocusChange(View paramView, boolean paramBoolean)
    {
        if (paramBoolean)
        {
            ((TextView)paramView.findViewWithTag("mText")).setTextColor(paramView.getResources().getColor(2131230829));
            return;
        }
        ((TextView)paramView.findViewWithTag("mText")).setTextColor(paramView.getResources().getColor(2131230828));
    }
}
