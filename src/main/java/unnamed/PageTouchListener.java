/*
 * On each touch of the page layout, closes the activity's menu and then lets the main layout take
 * touches only while the page layout does not block them.
 */
package unnamed;

import android.view.MotionEvent;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.ModulePageLayout;

public final class PageTouchListener implements TouchCallback
{
    public PageTouchListener(ModulePageLayout paramModulePageLayout, BaseActivity paramBaseActivity)
    {
        this.layout = paramModulePageLayout;
        this.activity = paramBaseActivity;
    }

    public final void onTouch(MotionEvent paramMotionEvent)
    {
        this.activity.closeMenu();
        // The flag is read on every touch, so touchability follows the layout's current state.
        if (ModulePageLayout.isTouchBlocked(this.layout))
        {
            this.activity.mainLayout.setTouchable(false);
            return;
        }
        this.activity.mainLayout.setTouchable(true);
    }

    private ModulePageLayout layout;
    private BaseActivity activity;
}
