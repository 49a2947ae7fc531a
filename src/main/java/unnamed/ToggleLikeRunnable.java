/*
 * Cancels the like on a comment from a background thread through ApiClient.cancelLike, then posts
 * a message runnable or a fade-and-remove runnable to the page's UI handler.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 后台提交取消点赞
 */
final class ToggleLikeRunnable implements Runnable {

    /**
     * 父组件
     */
    final ToggleLikeClickListener item;

    ToggleLikeRunnable(ToggleLikeClickListener item) {
        this.item = item;
    }

    @Override
    public final void run() {
        try {
            ActionResultData data =
                    ApiClient.cancelLike(WeShopDetailPageView.getActivity(item.adapter.page),
                            item.item.commentId);

            // An exception in the request skips both branches and is only logged, so the user sees
            // nothing.
            if (!data.success) // 请求失败，显示提示信息
            {
                WeShopDetailPageView.getUiHandler(item.adapter.page).post(
                        new ToggleLikeSuccessRunnable(this, data));

            }
            else// 请求成功，渐隐后从列表里去掉
            {
                WeShopDetailPageView.getUiHandler(item.adapter.page).post(
                        new RemoveItemAnimationRunnable(this));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
