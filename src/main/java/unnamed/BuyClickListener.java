/*
 * On click, starts a CartLoadTask for the page's activity with an ActionItem of action type 250.
 * An exception while creating or starting the task is only logged.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 购买事件转发
 */
public final class BuyClickListener implements View.OnClickListener {

    private WeShopDetailPageView page;

    public BuyClickListener(WeShopDetailPageView paramView) {
        page = paramView;
    }

    @Override
    public final void onClick(View paramView) {
        try {
            ActionItem actionItem = new ActionItem();
            actionItem.actionType = 250;
            new CartLoadTask(WeShopDetailPageView.getActivity(page), actionItem,
                    0, null, null, null).execute();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
