/*
 * Handles the favorite button. For a logged-in user it shows the page's progress dialog and starts
 * FavoriteRunnable on a new thread, which adds or removes the favorite and dismisses the dialog.
 * When checkLoggedIn fails, nothing is shown here.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * 
 * 收藏点击事件
 */
public final class FavoriteClickListener implements View.OnClickListener {

    /**
     * 页面对象
     */
    final WeShopDetailPageView view;

    /**
     * @param paramView
     *            页面对象
     */
    public FavoriteClickListener(WeShopDetailPageView paramView) {
        this.view = paramView;
    }

    @Override
    public final void onClick(View paramView) {
        // 调用接口收藏
        // 判断要是否已经登录
        if (DensityUtil.checkLoggedIn((Context) WeShopDetailPageView.getActivity(view))) {
            WeShopDetailPageView.getProgressDialog(view).show();
            new Thread(new FavoriteRunnable(this)).start();
        }
    }
}
