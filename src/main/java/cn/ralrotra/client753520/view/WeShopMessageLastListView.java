/*
 * Shows the list of latest message threads. load keeps the LastMessageResult, installs an
 * ItemListCallback that forwards to a MessageLastScrollListener, then loadData copies the page
 * counters from the data and posts a MessageLastRefresher to the main handler. items, adapter,
 * data and the paging state are filled and replaced by other classes through the static accessors;
 * this class never creates the adapter. refreshTask is a single MessageLastLoader built during
 * field initialization and exposed for posting.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ItemListCallback;
import unnamed.LastMessageResult;
import unnamed.MessageLastActivityResultListener;
import unnamed.MessageLastAdapter;
import unnamed.MessageLastDialogDismissListener;
import unnamed.MessageLastLoader;
import unnamed.MessageLastRefresher;
import unnamed.MessageLastScrollListener;

public class WeShopMessageLastListView extends LinearLayout {
    private BaseActivity activity;
    private List items = new ArrayList();
    private ListView listView;
    private Handler handler = new Handler();
    /**
     * One-based page counter; loadData overwrites it with the data's current page.
     */
    private int pageIndex = 1;
    private int totalPages = 1;
    /**
     * Busy flag that this class only exposes through isLoading and setLoading.
     */
    private boolean loading = false;
    private LastMessageResult data;
    private MessageLastAdapter adapter;
    private ItemListCallback scrollListener;
    private LinearLayout loadingLayout;
    private Runnable refreshTask = new MessageLastLoader(this);
    /**
     * Full timestamp pattern with slashes, while dateFormat below keeps only the day with dashes.
     */
    private DateFormat timeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static int getCurrentPage(WeShopMessageLastListView view) {
        return view.pageIndex;
    }

    // Always goes back to the first page; the argument is not used.
    public static int setCurrentPage(WeShopMessageLastListView view, int page) {
        view.pageIndex = 1;
        return 1;
    }

    public static LastMessageResult setPageResult(WeShopMessageLastListView view, LastMessageResult data) {
        view.data = data;
        return data;
    }

    public static MessageLastAdapter setAdapter(WeShopMessageLastListView view, MessageLastAdapter adapter) {
        view.adapter = adapter;
        return adapter;
    }

    public static void showError(WeShopMessageLastListView view, Context context, String str) {
        new AlertDialog.Builder(context).setIcon(R.drawable.log_).setTitle(R.string.prompt).setMessage(str).setNeutralButton(R.string.ok, new MessageLastDialogDismissListener(view)).show();
    }

    public static boolean setLoading(WeShopMessageLastListView view, boolean loading) {
        view.loading = loading;
        return loading;
    }

    public static int getPageCount(WeShopMessageLastListView view) {
        return view.totalPages;
    }

    public static boolean isLoading(WeShopMessageLastListView view) {
        return view.loading;
    }

    // Returns the current page index, then advances it.
    public static int advancePage(WeShopMessageLastListView view) {
        return view.pageIndex++;
    }

    public static LinearLayout getFooterView(WeShopMessageLastListView view) {
        return view.loadingLayout;
    }

    public static Runnable getLoader(WeShopMessageLastListView view) {
        return view.refreshTask;
    }

    public static List getMessages(WeShopMessageLastListView view) {
        return view.items;
    }

    public static MessageLastAdapter getAdapter(WeShopMessageLastListView view) {
        return view.adapter;
    }

    public static BaseActivity getActivity(WeShopMessageLastListView view) {
        return view.activity;
    }

    public static LastMessageResult getPageResult(WeShopMessageLastListView view) {
        return view.data;
    }

    public static Handler getUiHandler(WeShopMessageLastListView view) {
        return view.handler;
    }

    public static void onLoaded(WeShopMessageLastListView view) {
        view.loadData();
    }

    public static ItemListCallback getItemListCallback(WeShopMessageLastListView view) {
        return view.scrollListener;
    }

    public static ListView getListView(WeShopMessageLastListView view) {
        return view.listView;
    }

    public static DateFormat getParseFormat(WeShopMessageLastListView view) {
        return view.timeFormat;
    }

    public static DateFormat getDisplayFormat(WeShopMessageLastListView view) {
        return view.dateFormat;
    }

    public WeShopMessageLastListView(Context context) {
        super(context);
        inflate(context, R.layout.layout_weshop_message_last, this);
    }

    public final void load(BaseActivity baseActivity, LastMessageResult messageListData) {
        this.activity = baseActivity;
        this.data = messageListData;
        this.loadingLayout = (LinearLayout) findViewById(R.id.loadingLayout);
        this.listView = (ListView) findViewById(R.id.listView);
        // A fresh callback on every load call, so calling load again replaces the listener on the
        // list.
        this.scrollListener = new ItemListCallback();
        this.scrollListener.setListener(new MessageLastScrollListener(this));
        this.listView.setOnScrollListener(this.scrollListener);
        // Runs before the title bar and result listener are set, but because the refresh is posted
        // it still executes after both.
        loadData();
        baseActivity.setTitleBar(messageListData.title, null);
        this.activity.setOnActivityResultListener(new MessageLastActivityResultListener(this));
    }

    private void loadData() {
        // With null data the counters keep their values and no refresh is posted.
        if (this.data != null) {
            // Counters come straight from the data: a currentPage of 1 with a totalPage of 4 gives
            // pageIndex 1 and totalPages 4.
            this.totalPages = this.data.page.totalPage;
            this.pageIndex = this.data.page.currentPage;
            handler.post(new MessageLastRefresher(this));
        }
    }
}
