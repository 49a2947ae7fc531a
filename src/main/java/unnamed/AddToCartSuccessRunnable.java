/*
 * Runs on the UI thread after a successful add-to-cart. It shows the success toast, reveals the
 * cart badge with the new count, stores that count in the static MyApplication.cartCount field and
 * dismisses the progress dialog.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.ralrotra.client753520.MyApplication;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 添加购物车成功后更新界面
 */
final class AddToCartSuccessRunnable implements Runnable {

    /**
     * 添加到购物车任务
     */
    private AddToCartRunnable parent;

    /**
     * 添加到购物车结果
     */
    private CartAddResult result;

    /**
     * 添加购物车成功后更新界面
     * 
     * @param parent
     *            添加购物车任务
     * @param result
     *            添加到购物车结果
     */
    AddToCartSuccessRunnable(AddToCartRunnable parent, CartAddResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public final void run() {
        Toast.makeText(
                WeShopDetailPageView.getActivity(parent.toggle.page),
                WeShopDetailPageView.getActivity(parent.toggle.page).getResources()
                        .getString(R.string.shopcar_add_success),
                Toast.LENGTH_SHORT).show();
        WeShopDetailPageView.getCartCountText(parent.toggle.page).setVisibility(View.VISIBLE);
        // Concatenating with "" turns the int into text; passing the int alone would make setText
        // treat it as a string resource id.
        WeShopDetailPageView.getCartCountText(parent.toggle.page).setText(result.cartCount + "");
        // The count is also kept in a static application field, so it outlives this page.
        MyApplication.cartCount = result.cartCount;
        WeShopDetailPageView.getProgressDialog(parent.toggle.page).dismiss();
    }
}
