/*
 * Shows a paged, pull-to-refresh list of friend dynamics inside a hosting activity. setData copies
 * the first page and its paging counters from a FriendDynamicResult, builds the adapter over the
 * shared items list, and registers this view as the list's XListView listener. A refresh or
 * load-more starts a background thread running a runnable that receives this view, and
 * finishLoading ends both list states afterwards. The fields are private, so code outside the
 * class reaches them only through the static getters and setters that take the view as argument.
 * setData must run before any callback, since listView and adapter are set only there.
 */
package cn.ralrotra.client753520.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.DensityUtil;
import unnamed.FriendDynamicAdapter;
import unnamed.FriendDynamicResult;
import unnamed.LoadFirstPageRunnable;
import unnamed.LoadMorePageRunnable;
import unnamed.RefreshRunnable;
import unnamed.XListViewListener;

public class WeShopFriendDynamicView extends LinearLayout implements XListViewListener {
    private BaseActivity activity;
    /**
     * One-based index of the last page loaded; load-more advances it before starting its thread.
     */
    private int currentPage = 1;
    /**
     * Pixel width for one item in a three-column row, computed once in setData.
     */
    private int itemWidth;
    private XListView listView;
    private FriendDynamicAdapter adapter;
    private Handler handler = new Handler();
    private int totalPage = 1;
    /**
     * The same list object is handed to the adapter in setData; setItems replaces only this field.
     */
    private ArrayList items = new ArrayList();
    private String refreshTime;

    public static int setCurrentPage(WeShopFriendDynamicView view, int currentPage) {
        view.currentPage = currentPage;
        return currentPage;
    }

    public static BaseActivity getActivity(WeShopFriendDynamicView view) {
        return view.activity;
    }

    public static ArrayList setItems(WeShopFriendDynamicView view, ArrayList items) {
        view.items = items;
        return items;
    }

    public static int getCurrentPage(WeShopFriendDynamicView view) {
        return view.currentPage;
    }

    public static int setTotalPage(WeShopFriendDynamicView view, int totalPage) {
        view.totalPage = totalPage;
        return totalPage;
    }

    public static int getTotalPage(WeShopFriendDynamicView view) {
        return view.totalPage;
    }

    public static XListView getListView(WeShopFriendDynamicView view) {
        return view.listView;
    }

    public static ArrayList getItems(WeShopFriendDynamicView view) {
        return view.items;
    }

    public static FriendDynamicAdapter getAdapter(WeShopFriendDynamicView view) {
        return view.adapter;
    }

    // Ends the refresh and load-more states and shows the current time as the last refresh time.
    public static void finishLoading(WeShopFriendDynamicView view) {
        view.listView.stopRefresh();
        view.listView.stopLoadMore();
        // Stamps the wall-clock time using the device's default locale; the escaped characters in
        // the pattern are not pattern letters, so they print as literal text between the fields,
        // and the trailing spaces are kept.
        view.refreshTime = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5   HH:mm:ss     ")
                .format(new Date(System.currentTimeMillis()));
        view.listView.setRefreshTime(view.refreshTime);
    }

    public static Handler getHandler(WeShopFriendDynamicView view) {
        return view.handler;
    }

    public static int getItemWidth(WeShopFriendDynamicView view) {
        return view.itemWidth;
    }

    public WeShopFriendDynamicView(Context context) {
        super(context);
        inflate(context, R.layout.layout_weshop_dynamic, this);
        this.refreshTime = context.getString(R.string.refresh_time);
    }

    public final void setData(BaseActivity baseActivity, FriendDynamicResult result) {
        this.activity = baseActivity;
        this.items = result.items;
        this.currentPage = result.page.currentPage;
        this.totalPage = result.page.totalPage;
        baseActivity.setTitleBar(result.title, null);
        // Screen width minus a 74 dp margin, split into three; if dipToPx returns 222 on a
        // 1080-pixel screen, each item is (1080 - 222) / 3 = 286 pixels, and integer division
        // drops any remainder.
        this.itemWidth = (activity.screenWidth - DensityUtil.dipToPx(baseActivity, 74f)) / 3;
        listView = (XListView) findViewById(R.id.dynamic_output);
        listView.setPullLoadEnable(true);
        adapter = new FriendDynamicAdapter(this, activity, items);
        listView.setAdapter(adapter);
        listView.setXListViewListener(this);
        listView.setRefreshTime(refreshTime);
        // A first page that is also the last marks the list finished, even though pull-load is
        // enabled above.
        if (this.currentPage == this.totalPage) {
            listView.allLoaded = true;
        } else {
            listView.allLoaded = false;
        }
    }

    @Override
    public final void onRefresh() {
        new Thread(new LoadFirstPageRunnable(this)).start();
    }

    @Override
    public final void onLoadMore() {
        // Advancing before the thread starts means the runnable sees the target page: at page 2 of
        // 3 it loads page 3.
        if (currentPage < totalPage) {
            currentPage++;
            new Thread(new LoadMorePageRunnable(this)).start();
        } else {
            // With no pages left, no request is made; a RefreshRunnable is only posted to the main
            // thread after two seconds.
            handler.postDelayed(new RefreshRunnable(this), 2000L);
        }
    }
}
