package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ListView;

import cn.ralrotra.client753520.view.WeShopCartView;

/**
 * After the server deleted a cart row: the row fades out and CartItemRemoveListener takes it from
 * the list; a row scrolled out of sight is taken at once.
 */
final class CartDeleteSuccessRunnable implements Runnable {
    final CartDeleteTask task;

    CartDeleteSuccessRunnable(CartDeleteTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        CartItemRemoveListener listener = new CartItemRemoveListener(this);
        ListView list = WeShopCartView.getListView(task.owner.target.adapter.view);
        View row = list.getChildAt(task.owner.target.position - list.getFirstVisiblePosition());
        if (row == null) {
            listener.onAnimationEnd(null);
            return;
        }
        AlphaAnimation fade = new AlphaAnimation(1, 0);
        fade.setDuration(300);
        fade.setAnimationListener(listener);
        row.startAnimation(fade);
    }
}
