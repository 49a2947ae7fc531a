/*
 * Shows, on the UI thread, a short toast with the status message of an add-to-cart request whose
 * status did not report success; AddToCartRunnable posts it through the page's UI handler.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 显示添加到购物车的错误信息
 */
final class AddToCartErrorRunnable implements Runnable {

    /**
     * 父组件
     */
    private AddToCartRunnable parent;

    /**
     * 添加到购物车结果
     */
    private CartAddResult result;

    /**
     * 添加到购物车错误的构造方法
     * 
     * @param parent
     *            父组件
     * @param result
     *            添加到购物车结果
     */
    AddToCartErrorRunnable(AddToCartRunnable parent, CartAddResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public final void run() {
        // The text comes straight from the parsed result, and nothing else on the page changes.
        Toast.makeText(WeShopDetailPageView.getActivity(parent.toggle.page),
                result.status.message, Toast.LENGTH_SHORT)
                .show();
    }
}
