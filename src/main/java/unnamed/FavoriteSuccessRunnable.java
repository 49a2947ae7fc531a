/*
 * Shows, through the page's showMessage, the status message of a favorite removal that did not
 * report success; FavoriteRunnable posts it to the UI handler. The page is reached through
 * parent.parent.view, the task's click listener.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 
 * 
 * 显示取消收藏的提示信息
 */
final class FavoriteSuccessRunnable implements Runnable {

    /**
     * 父组件
     */
    private FavoriteRunnable parent;
    /**
     * 收藏结果
     */
    private FavoriteResult result;

    /**
     * 
     * 
     * 显示取消收藏的提示信息
     * 
     * @param parent
     *            父组件
     * @param result
     *            收藏结果
     */
    FavoriteSuccessRunnable(FavoriteRunnable parent, FavoriteResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public final void run() {
        WeShopDetailPageView.showMessage(parent.parent.view,
                WeShopDetailPageView.getActivity(parent.parent.view),
                result.status.message);
    }
}
