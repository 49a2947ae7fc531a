/*
 * Refreshes background state on the detail page. It reloads the cart count when the page has a
 * count view and its detail info has loaded. It runs a login check when the app is not marked
 * logged in. Each task is stored on the view before it runs, so the view's getter returns that
 * same instance.
 */
package unnamed;

import android.os.Build;

import cn.ralrotra.client753520.MyApplication;
import cn.ralrotra.client753520.view.WeShopDetailPageView;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DetailPageLoader implements RefreshCallback {
    private WeShopDetailPageView view;
    private DetailPageData data;
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(3, 100, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());

    public DetailPageLoader(WeShopDetailPageView view, DetailPageData data) {
        this.view = view;
        this.data = data;
    }

    @Override
    public final void onRefresh() {
        if (WeShopDetailPageView.getCartCountView(this.view) != null && this.data.detailInfo.loaded) {
            WeShopDetailPageView.setCartCountTask(this.view, new CartCountTask(WeShopDetailPageView.getHostActivity(this.view), WeShopDetailPageView.getCartCountView(this.view), null));
            if (Build.VERSION.SDK_INT >= 11) {
                // executeOnExecutor exists from API 11. All refreshes share one pool, and with
                // an unbounded LinkedBlockingQueue that pool never grows past its 3 core threads.
                // Older devices use plain execute.
                WeShopDetailPageView.getCartCountTask(this.view).executeOnExecutor(EXECUTOR);
            } else {
                WeShopDetailPageView.getCartCountTask(this.view).execute();
            }
        }
        // This check does not depend on the cart step, so one refresh can start both tasks.
        if (!MyApplication.loggedIn) {
            WeShopDetailPageView.setLoginCheckTask(this.view, new LoginCheckTask(WeShopDetailPageView.getHostActivity(this.view)));
            if (Build.VERSION.SDK_INT >= 11) {
                WeShopDetailPageView.getLoginCheckTask(this.view).executeOnExecutor(EXECUTOR);
            } else {
                WeShopDetailPageView.getLoginCheckTask(this.view).execute();
            }
        }
    }
}
