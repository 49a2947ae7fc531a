/*
 * On click, switches the detail page to tab index 0 by calling the page's setTab; the clicked view
 * is not used.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 页签切换
 */
public final class TabZeroClickListener implements View.OnClickListener {

    private WeShopDetailPageView page;

    public TabZeroClickListener(WeShopDetailPageView paramView) {
        this.page = paramView;
    }

    @Override
    public final void onClick(View paramView) {
        this.page.setTab(0);
    }
}
