/*
 * Sends the add-to-cart request on the thread started by ToggleExpandClickListener. It reads the
 * item, SKU and quantity from the page, then posts a success, error or exception runnable to the
 * page's UI handler. The progress dialog is dismissed whether the request succeeds, fails or
 * throws.
 */
package unnamed;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 后台添加到购物车
 */
final class AddToCartRunnable implements Runnable {

    /**
     * 父点击侦听端
     */
    final ToggleExpandClickListener toggle;

    AddToCartRunnable(ToggleExpandClickListener parent) {
        this.toggle = parent;
    }

    @Override
    public final void run() {
        try {
            // 添加到购物车

            final BaseActivity activity = WeShopDetailPageView.getActivity(toggle.page);
            final long itemId = WeShopDetailPageView.getItemId(toggle.page);
            final long skuId = WeShopDetailPageView.getSkuId(toggle.page);
            final int num = WeShopDetailPageView.getQuantityView(toggle.page).getValue();

            // For item 12, SKU 34 and quantity 2 this gives
            // .../weshop/order/WsShopCartAdd.<ext>?ItemID=12&SkuId=34&Num=2, followed directly by
            // the auth parameters.
            String addCartUrl =
                    UrlHelper.getBaseUrl(activity, "") + "/weshop/order/WsShopCartAdd."
                            + UrlHelper.pageExtension + "?ItemID=" + itemId + "&SkuId="
                            + skuId + "&Num=" + num + UrlHelper.getAuthParams(activity);

            String content =
                    HttpClient.request(activity, addCartUrl, 0, true, false);

            final CartAddResult result = new CartAddResult(content);
            if (result.status.success) {
                // A successful status with a cart count of zero or less posts nothing, so no toast
                // appears and only the dialog is dismissed.
                if (result.cartCount > 0) {
                    // 购物车添加成功
                    WeShopDetailPageView.getUiHandler(toggle.page).post(
                            new AddToCartSuccessRunnable(this, result));
                }
            }
            else {
                // 其它错误信息
                WeShopDetailPageView.getUiHandler(toggle.page).post(
                        new AddToCartErrorRunnable(this, result));

            }
            WeShopDetailPageView.getProgressDialog(toggle.page).dismiss();

        }
        catch (Exception e) {
            e.printStackTrace();
            // Dismissed here as well, because the dismiss at the end of the try block is skipped
            // when the request or parsing throws.
            WeShopDetailPageView.getProgressDialog(toggle.page).dismiss();
            WeShopDetailPageView.getUiHandler(toggle.page).post(
                    new AddToCartExceptionRunnable(this, e));
        }

    }
}
