/*
 * Shows a short toast describing an exception thrown during the background add-to-cart request;
 * AddToCartRunnable posts it after dismissing the progress dialog.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 显示添加购物车时的异常
 */
final class AddToCartExceptionRunnable implements Runnable {

    /**
     * 父组件
     */
    private AddToCartRunnable parent;

    /**
     * 异常
     */
    private Exception e;

    /**
     * @param parent
     *            父组件
     * @param e
     *            异常
     */
    AddToCartExceptionRunnable(AddToCartRunnable parent, Exception e) {
        this.parent = parent;
        this.e = e;
    }

    @Override
    public final void run() {
        // Falls back to toString() when the exception has no message, so the toast never gets null
        // text.
        Toast.makeText(WeShopDetailPageView.getActivity(parent.toggle.page),
                e.getMessage() != null ? e.getMessage() : e.toString(),
                Toast.LENGTH_SHORT).show();
    }
}
