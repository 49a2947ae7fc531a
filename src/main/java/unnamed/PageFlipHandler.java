/*
 * On message code 1, such as those posted by PageFlipTimerTask, advances a flipping page display.
 * With two or more pages it clears both faces of the holder's flip view, puts the current page on
 * the front and the next on the back, and moves the layout's current index on, wrapping to page 0
 * after the last. With fewer pages it only adds the current page to the front face.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.ralrotra.client753520.component.ModulePageLayout;

public final class PageFlipHandler extends Handler
{
    public PageFlipHandler(ModulePageLayout paramModulePageLayout, int paramInt, PageHolder paramPageHolder, PageConfig paramPageConfig, PageAdapter paramPageAdapter, View paramView)
    {
        this.layout = paramModulePageLayout;
        this.index = paramInt;
        this.holder = paramPageHolder;
        this.config = paramPageConfig;
        this.adapter = paramPageAdapter;
        // The view argument is not kept; view stays null, so getView always receives a null
        // convertView.
        this.view = null;
    }
    public final void handleMessage(Message paramMessage)
    {
        super.handleMessage(paramMessage);
        if (paramMessage.what == 1)
        {
            // index acts as the page count given at construction; a flip needs at least two pages.
            if (this.index > 1)
            {
                this.holder.flipView.setAnimation(this.config.style);
                this.holder.flipView.frontPage.removeAllViews();
                this.holder.flipView.backPage.removeAllViews();
                // on the last page, the next one wraps to the first
                if (ModulePageLayout.getCurrentIndex(this.layout)+1 >= this.index)
                {
                    // Example: with 3 pages and current index 2, page 2 goes on the front, page 0
                    // on the back, and the index resets to 0.
                    this.holder.flipView.frontPage.addView(this.adapter.getView(ModulePageLayout.getCurrentIndex(this.layout), this.view, null));
                    this.holder.flipView.backPage.addView(this.adapter.getView(0, this.view, null));
                    ModulePageLayout.setCurrentIndex(this.layout, 0);
                    return;
                }
                this.holder.flipView.frontPage.addView(this.adapter.getView(ModulePageLayout.getCurrentIndex(this.layout), this.view, null));
                this.holder.flipView.backPage.addView(this.adapter.getView(ModulePageLayout.getCurrentIndex(this.layout)+1, this.view, null));
                ModulePageLayout.incrementIndex(this.layout);
                return;
            }
            this.holder.flipView.frontPage.addView(this.adapter.getView(ModulePageLayout.getCurrentIndex(this.layout), this.view, null));
        }
    }
    private View view;
    private int index;
    private PageConfig config;
    private PageHolder holder;
    private PageAdapter adapter;
    private ModulePageLayout layout;
}
