/*
 * When clicked with a send listener set, calls its onSend and then hides the soft keyboard for the
 * input field; with no listener the click does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.component.MySendMessage;

public final class SendMessageClickListener implements View.OnClickListener
{
    public SendMessageClickListener(MySendMessage paramMySendMessage)
    {
        this.message = paramMySendMessage;
    }

    public final void onClick(View paramView)
    {
        if (MySendMessage.getSendListener(this.message) != null)
        {
            MySendMessage.getSendListener(this.message).onSend();
            MySendMessage.getInputManager(this.message).hideSoftInputFromWindow(MySendMessage.getInput(this.message).getWindowToken(), 0);
        }
    }

    private MySendMessage message;
}
