/*
 * Finishes removing an un-liked comment once its fade-out ends. The item is dropped from the
 * adapter's shared list and the page's comment adapter is refreshed. When the list is then empty,
 * the comment area is swapped for the empty-state view.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 渐隐结束后从列表移除
 */
final class RemoveItemAnimationListener implements
        android.view.animation.Animation.AnimationListener {

    /**
     * 父组件
     */
    private RemoveItemAnimationRunnable parent;

    RemoveItemAnimationListener(RemoveItemAnimationRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void onAnimationEnd(Animation arg0) {
        // remove(Object) drops the first element equal to the item, so removal goes by the object
        // rather than by the stored position.
        parent.parent.item.adapter.items.remove(parent.parent.item.item);
        WeShopDetailPageView.getCommentAdapter(parent.parent.item.adapter.page).notifyDataSetChanged();
        if (parent.parent.item.adapter.items.size() <= 0) {
            WeShopDetailPageView.getCommentLayout(parent.parent.item.adapter.page).setVisibility(
                    View.GONE);
            WeShopDetailPageView.getEmptyLayout(parent.parent.item.adapter.page)
                    .setVisibility(View.VISIBLE);
            WeShopDetailPageView.getEmptyText(parent.parent.item.adapter.page)
                    .setText(R.string.item_comment_nodata);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation paramAnimation) {

    }

    @Override
    public final void onAnimationStart(Animation paramAnimation) {

    }
}
