/*
 * On click, runs an ApiTask for the page's activity with action type 232 and the fixed parameter
 * FilterType=3; the clicked view plays no part.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 筛选动作
 */
public final class FilterTypeClickListener implements View.OnClickListener {

    private WeShopDetailPageView view;

    public FilterTypeClickListener(WeShopDetailPageView paramView) {
        view = paramView;
    }

    @Override
    public final void onClick(View paramView) {
        ActionItem actionItem = new ActionItem();
        actionItem.actionType = 232;
        actionItem.actionParam = "FilterType=3";
        new ApiTask(WeShopDetailPageView.getActivity(view), actionItem, 1, null,
                null, null).execute();
    }

}
