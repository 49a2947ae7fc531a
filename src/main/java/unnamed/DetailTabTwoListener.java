/*
 * Switches the detail page to tab 2 when the view it is attached to is clicked. The page's setTab
 * does the work.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class DetailTabTwoListener implements View.OnClickListener {
    private WeShopDetailPageView view;

    public DetailTabTwoListener(WeShopDetailPageView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.view.setTab(2);
    }
}
