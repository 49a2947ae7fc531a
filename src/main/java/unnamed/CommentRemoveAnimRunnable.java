/*
 * Fades out the deleted comment's row over 500 ms. It leaves removal to RemoveAnimListener, which
 * drops the item only after the fade ends.
 */
package unnamed;

import android.view.animation.AlphaAnimation;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class CommentRemoveAnimRunnable implements Runnable {
    final CommentDeleteTask parent;

    CommentRemoveAnimRunnable(CommentDeleteTask parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(500);
        anim.setAnimationListener(new RemoveAnimListener(this));
        // A ListView has children only for the rows on screen, so the adapter position is offset
        // by the first visible position. Position 7 with first visible 5 gives child 2.
        WeShopCommentListView.getListView(this.parent.task.holder.view).getChildAt(this.parent.task.position + WeShopCommentListView.getListView(this.parent.task.holder.view).getHeaderViewsCount() - WeShopCommentListView.getListView(this.parent.task.holder.view).getFirstVisiblePosition()).startAnimation(anim);
    }
}
