/*
 * Posts message code 1 to the layout's flip handler each time the timer fires, so the flip runs on
 * the handler's thread rather than the timer thread.
 */
package unnamed;

import android.os.Message;

import cn.ralrotra.client753520.component.ModulePageLayout;

import java.util.TimerTask;

public final class PageFlipTimerTask extends TimerTask
{
    public PageFlipTimerTask(ModulePageLayout paramModulePageLayout)
    {
        this.layout=paramModulePageLayout;
    }

    public final void run()
    {
        Message msg = new Message();
        msg.what = 1;
        this.layout.flipHandler.sendMessage(msg);
    }

    private ModulePageLayout layout;
}
