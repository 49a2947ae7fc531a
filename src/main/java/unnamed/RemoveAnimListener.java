/*
 * Completes a comment delete when the fade-out ends: the item leaves the view's comment list and
 * the adapter redraws. Start and repeat events need no action.
 */
package unnamed;

import android.view.animation.Animation;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class RemoveAnimListener implements Animation.AnimationListener {
    private CommentRemoveAnimRunnable parent;

    RemoveAnimListener(CommentRemoveAnimRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Removal goes by the stored item object rather than by position, so the entry that was
        // clicked is the one removed.
        WeShopCommentListView.getComments(this.parent.parent.task.holder.view).remove(this.parent.parent.task.item);
        WeShopCommentListView.getCommentAdapter(this.parent.parent.task.holder.view).notifyDataSetChanged();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
