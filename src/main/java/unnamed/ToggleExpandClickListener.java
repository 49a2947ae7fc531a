/*
 * Handles the add-to-cart button in two steps. A tap on a collapsed SKU panel expands it with an
 * animation and turns the arrow. A tap on an expanded panel shows the progress dialog and starts
 * AddToCartRunnable on a new thread. The page field is package-visible so that task and the
 * runnables it posts can reach the page.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 加入购物车按钮点击事件，选择框收起时先展开选择框.
 * <p>
 * <b>涉及的前置组件:</b>
 * <ol>
 * <li>{@link WeShopDetailPageView#getSkuPanel(WeShopDetailPageView)}
 * <li>{@link WeShopDetailPageView#getArrowView(WeShopDetailPageView)}
 * <li>{@link WeShopDetailPageView#isSkuPanelCollapsed(WeShopDetailPageView)}
 * </ol>
 */
public final class ToggleExpandClickListener implements View.OnClickListener {
    final WeShopDetailPageView page;

    public ToggleExpandClickListener(WeShopDetailPageView page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        // 选择框收起时，展开选择框
        if (WeShopDetailPageView.isSkuPanelCollapsed(page)) {
            // 做展开的动画效果
            WeShopDetailPageView.getSkuPanel(page).setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                WeShopDetailPageView.getArrowView(page).setRotation(180);
            }
            ExpandAnimationTask animTask = new ExpandAnimationTask(page);
            animTask.execute(new Integer[] { Integer.valueOf(Math.abs(WeShopDetailPageView.getSkuPanel(page)
                    .getHeight())), Integer.valueOf(15) });
        }
        else {
            // 显示进度框，后台加入购物车
            WeShopDetailPageView.getProgressDialog(page).show();
            // The dialog is shown first, on the UI thread, because the task dismisses it on each
            // of its outcomes.
            new Thread(new AddToCartRunnable(this)).start();
        }
    }
}
