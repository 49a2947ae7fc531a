/*
 * Toggles the product's favorite state on a background thread. If product.favorited is set it
 * calls ApiClient.removeFavorite; otherwise it builds the add-favorite URL and requests it. Each
 * branch adjusts product.favoriteCount right after the request returns, then posts one of two
 * runnables to the UI handler depending on the result status. The dialog shown by
 * FavoriteClickListener is dismissed at the end of the try block or in the catch.
 */
package unnamed;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 
 * 后台收藏或取消收藏
 */
final class FavoriteRunnable implements Runnable {

    /**
     * 收藏
     */
    final FavoriteClickListener parent;

    /**
     * @param parent
     *            收藏
     */
    FavoriteRunnable(FavoriteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        try {
            // 已经收藏，需要删除
            if (WeShopDetailPageView.getDetail(parent.view).product.favorited) {
                final FavoriteResult result =
                        ApiClient.removeFavorite(WeShopDetailPageView.getActivity(parent.view),
                                WeShopDetailPageView.getDetail(parent.view).product.itemId,
                                WeShopDetailPageView.getDetail(parent.view).product.groupId);
                // Decremented on both outcomes of the status check below.
                WeShopDetailPageView.getDetail(parent.view).product.favoriteCount--;
                // A status without success posts FavoriteSuccessRunnable, which shows the returned
                // message; success posts RemoveItemRunnable.
                if (!result.status.success) {
                    WeShopDetailPageView.getUiHandler(parent.view).post(
                            new FavoriteSuccessRunnable(this, result));
                }
                else {
                    WeShopDetailPageView.getUiHandler(parent.view).post(
                            new RemoveItemRunnable(this, result));

                }
            }
            else {
                // 没有收藏，需要执行收藏动作
                final BaseActivity activity = WeShopDetailPageView.getActivity(parent.view);
                // For item 12 in group 5 the URL is
                // .../weshop/item/WsUserFavAdd.<ext>?ItemId=12&gid=5, followed by the auth
                // parameters.
                final long itemId = WeShopDetailPageView.getDetail(parent.view).product.itemId;
                final long groupId = WeShopDetailPageView.getDetail(parent.view).product.groupId;

                // Url地址
                String FavoriteUrl =
                        UrlHelper.getBaseUrl(activity, "") + "/weshop/item/WsUserFavAdd."
                                + UrlHelper.pageExtension + "?ItemId=" + itemId + "&gid="
                                + groupId + UrlHelper.getAuthParams(activity);

                // 请求收藏接口
                String content =
                        HttpClient.request(activity, FavoriteUrl, 0, true, false);
                // 收藏结果
                final FavoriteResult result = new FavoriteResult(content);
                // Incremented on both outcomes, mirroring the decrement in the remove branch.
                WeShopDetailPageView.getDetail(parent.view).product.favoriteCount++;
                if (!result.status.success) {
                    // 收藏失败，显示提示信息
                    WeShopDetailPageView.getUiHandler(parent.view).post(
                            new ShowMessageRunnable(this, result));
                }
                else {
                    WeShopDetailPageView.getUiHandler(parent.view).post(
                            new AddItemRunnable(this, result));
                }
            }
            // Reached after either branch has posted its runnable. If a request or parse throws,
            // only the catch runs, nothing is posted and no message appears.
            WeShopDetailPageView.getProgressDialog(parent.view).dismiss();
        }
        catch (Exception e) {
            WeShopDetailPageView.getProgressDialog(parent.view).dismiss();
            e.printStackTrace();
        }
    }
}
