/*
 * Handles the buy-now button in two steps. A tap on a collapsed SKU panel expands it with an
 * animation, the same way ToggleExpandClickListener does. A tap on an expanded panel launches
 * action type 230 with the item, SKU and quantity.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 立即购买事件
 */
public final class BuyNowClickListener implements View.OnClickListener {

    /**
     * 页面
     */
    private WeShopDetailPageView page;

    /**
     * @param paramView
     *            页面
     */
    public BuyNowClickListener(WeShopDetailPageView paramView) {
        page = paramView;
    }

    /**
     * A click on a collapsed panel only expands it. Otherwise the purchase action is launched if
     * checkLoggedIn passes; if it does not, nothing more happens here.
     */
    @Override
    public final void onClick(View paramView) {
        // 选择框收起时，展开选择框
        if (WeShopDetailPageView.isSkuPanelCollapsed(page)) {
            // 做展开的动画效果
            WeShopDetailPageView.getSkuPanel(page).setVisibility(View.VISIBLE);
            // setRotation exists from API 11 (Honeycomb), so on older devices the panel opens
            // without turning the arrow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                WeShopDetailPageView.getArrowView(page).setRotation(180);
            }
            // The panel's current height, made non-negative, and 15 are passed as the task's two
            // integer parameters.
            ExpandAnimationTask animTask = new ExpandAnimationTask(page);
            animTask.execute(new Integer[] { Integer.valueOf(Math.abs(WeShopDetailPageView.getSkuPanel(page)
                    .getHeight())), Integer.valueOf(15) });
        }
        else {
            // 是否登录
            if (DensityUtil.checkLoggedIn((Context) WeShopDetailPageView.getActivity(page))) {
                // 弹出购买界面
                String content =
                        "?ItemID=" + WeShopDetailPageView.getItemId(page) + "&SkuID="
                                + WeShopDetailPageView.getSkuId(page)
                                + "&BuyCount=" + WeShopDetailPageView.getQuantityView(page).getValue();
                // The parameter begins with '?': item 12, SKU 34 and quantity 2 give
                // ?ItemID=12&SkuID=34&BuyCount=2. SkuID is sent as -1 when no full color and size
                // selection was made.
                ActionItem actionItem = new ActionItem();
                actionItem.actionType = 230;
                actionItem.actionParam = content;
                ActionLauncher.launch(WeShopDetailPageView.getActivity(page), actionItem, null);
            }
        }
    }
}
