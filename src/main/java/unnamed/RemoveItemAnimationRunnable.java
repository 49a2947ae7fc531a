/*
 * Fades the row of a comment whose like was cancelled over 500 ms on the UI thread, then lets
 * RemoveItemAnimationListener remove it from the list.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 渐隐列表项.
 */
final class RemoveItemAnimationRunnable implements Runnable {

    /**
     * 父组件
     */
    final ToggleLikeRunnable parent;

    /**
     * 渐隐列表项
     * 
     * @param parent
     *            父组件
     */
    RemoveItemAnimationRunnable(ToggleLikeRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        AlphaAnimation localAlphaAnimation =
                new AlphaAnimation(1.0F, 0.0F);
        localAlphaAnimation.setDuration(500L);
        RemoveItemAnimationListener listener = new RemoveItemAnimationListener(this);
        localAlphaAnimation
                .setAnimationListener(listener);
        // ListView children cover only the visible rows, so the adapter position is shifted by the
        // first visible position: item 7 with first visible 5 is child 2.
        View child = WeShopDetailPageView.getCommentListView(parent.item.adapter.page)
                .getChildAt(
                        parent.item.position
                                - WeShopDetailPageView.getCommentListView(parent.item.adapter.page)
                                        .getFirstVisiblePosition());
        // A row outside the visible range has no child view, so the end callback runs at once and
        // the item is removed without animation.
        if (child == null) {
            listener.onAnimationEnd(localAlphaAnimation);
            return;
        }
        child.startAnimation(localAlphaAnimation);
    }
}
