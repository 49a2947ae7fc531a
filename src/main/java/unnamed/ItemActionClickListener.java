/*
 * On any click, launches the action held by the loaded detail, detail.action, for the page's
 * activity; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class ItemActionClickListener implements View.OnClickListener {

    private WeShopDetailPageView view;

    public ItemActionClickListener(WeShopDetailPageView paramView) {
        view = paramView;
    }

    @Override
    public final void onClick(View paramView) {
        ActionLauncher.launch(WeShopDetailPageView.getActivity(view),
                WeShopDetailPageView.getDetail(view).action, null);
    }

}
