/*
 * Toggles the shop detail panel between shown and hidden on each click. It rotates the arrow and
 * starts an ExpandAnimationTask with the panel's current height and a signed step: 15 pixels per
 * step to expand, -22 to collapse. The page's animating flag, which the task sets, makes clicks
 * during a running animation do nothing.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class DetailPanelToggleListener implements View.OnClickListener {

    private WeShopDetailPageView pageView;

    public DetailPanelToggleListener(WeShopDetailPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public final void onClick(View v) {

        if (!WeShopDetailPageView.isAnimating(pageView)) {// 点击过程中不响应额外的点击

            if (WeShopDetailPageView.isCollapsed(pageView)) {// 展开

                // The panel is made visible before the animation so its movement can be seen. The
                // task hides it again only after a collapse.
                WeShopDetailPageView.getDetailPanel(pageView).setVisibility(View.VISIBLE);
                // setRotation exists only from API level 11, so older devices leave the arrow
                // unrotated.
                if (Build.VERSION.SDK_INT >= 11) {
                    WeShopDetailPageView.getArrowView(pageView).setRotation(180f);
                }

                new ExpandAnimationTask(pageView).execute(Math.abs(WeShopDetailPageView
                        .getDetailPanel(pageView).getHeight()), 15);

            } else {// 回收

                if (Build.VERSION.SDK_INT >= 11) {
                    WeShopDetailPageView.getArrowView(pageView).setRotation(360f);
                }

                new ExpandAnimationTask(pageView).execute(Math.abs(WeShopDetailPageView
                        .getDetailPanel(pageView).getHeight()), -22);

            }
        }
    }
}
