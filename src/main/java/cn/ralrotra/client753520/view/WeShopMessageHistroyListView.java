/*
 * Shows one chat conversation: a message list with a load-more row, a send bar, and a preview panel
 * for a message's picture. load stores the MessageHistoryResult and the shipment, wires the send view,
 * the scroll listener and the load-more click to helper objects that receive this view, then
 * merges the conversation's pictures into messages and posts a MessageHistoryRefresher to the main
 * handler. Paging state (pageIndex, totalPages, loading) and the conversation itself can be read
 * and replaced from outside through the static accessors, and the static onLoaded lets other
 * classes merge a new conversation into the list.
 */
package cn.ralrotra.client753520.view;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.MySendMessage;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItem;
import unnamed.MessageHistoryResult;
import unnamed.MessageImageItem;
import unnamed.DialogDismissListener;
import unnamed.MessageHistoryAdapter;
import unnamed.MessageHistoryClickListener;
import unnamed.MessageHistoryCloseListener;
import unnamed.MessageHistoryLoader;
import unnamed.MessageHistoryRefresher;
import unnamed.MessageHistoryResultListener;
import unnamed.MessageHistoryScrollListener;
import unnamed.MessageHistoryLoader2;

/**
 * The annotation only tells lint that the class targets Honeycomb and later; it does not change
 * runtime behaviour.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class WeShopMessageHistroyListView extends LinearLayout {
    private BaseActivity activity;
    private Handler handler = new Handler();
    /**
     * One-based page counter, advanced by incrementPageIndex.
     */
    private int pageIndex = 1;
    private int totalPages = 1;
    /**
     * Busy flag that this class never reads or sets itself; other classes use isLoading and
     * setLoading.
     */
    private boolean loading = false;
    private ArrayList messageItems = new ArrayList();
    private DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Pictures of the messages so far; it only grows, and loadMessages never adds one twice.
     */
    private List messages = new ArrayList();
    private RelativeLayout bottomLayout;
    private ImageView avatarView;
    private TextView nameText;
    private TextView timeText;
    /**
     * Public and never assigned in this class.
     */
    public MessageHistoryAdapter adapter;
    private MySendMessage sendView;
    private String userName;
    private String title;
    private LinearLayout loadMoreLayout;
    private ListView messageList;
    private LinearLayout contentLayout;
    private ImageView avatarImage;
    private MessageHistoryResult conversation;
    /**
     * Built during field initialization, so MessageHistoryLoader2 receives this view before the
     * constructor has inflated the layout.
     */
    private Runnable scrollRunnable = new MessageHistoryLoader2(this);
    private ActionItem shipment;

    public static int setTotalPages(WeShopMessageHistroyListView view, int totalPages) {
        view.totalPages = totalPages;
        return totalPages;
    }

    public static BaseActivity getActivity(WeShopMessageHistroyListView view) {
        return view.activity;
    }

    public static MessageHistoryResult setPageResult(WeShopMessageHistroyListView view, MessageHistoryResult conversation) {
        view.conversation = conversation;
        return conversation;
    }

    public static String setPreviousTime(WeShopMessageHistroyListView view, String title) {
        view.title = title;
        return title;
    }

    public static void showError(WeShopMessageHistroyListView view, Context context, String str) {
        new AlertDialog.Builder(context).setIcon(R.drawable.log_).setTitle(R.string.prompt).setMessage(str).setNeutralButton(R.string.ok, new DialogDismissListener(view)).show();
    }

    public static boolean setLoading(WeShopMessageHistroyListView view, boolean loading) {
        view.loading = loading;
        return loading;
    }

    public static int setPageIndex(WeShopMessageHistroyListView view, int pageIndex) {
        view.pageIndex = pageIndex;
        return pageIndex;
    }

    public static ActionItem getActionItem(WeShopMessageHistroyListView view) {
        return view.shipment;
    }

    public static String setLastMessageTime(WeShopMessageHistroyListView view, String userName) {
        view.userName = userName;
        return userName;
    }

    public static MySendMessage getMessageInput(WeShopMessageHistroyListView view) {
        return view.sendView;
    }

    public static Handler getUiHandler(WeShopMessageHistroyListView view) {
        return view.handler;
    }

    public static String getPreviousTime(WeShopMessageHistroyListView view) {
        return view.title;
    }

    public static DateFormat getDateFormat(WeShopMessageHistroyListView view) {
        return view.dateFormat;
    }

    public static ArrayList getMessages(WeShopMessageHistroyListView view) {
        return view.messageItems;
    }

    public static ListView getListView(WeShopMessageHistroyListView view) {
        return view.messageList;
    }

    public static int getCurrentPage(WeShopMessageHistroyListView view) {
        return view.pageIndex;
    }

    public static int getPageCount(WeShopMessageHistroyListView view) {
        return view.totalPages;
    }

    public static boolean isLoading(WeShopMessageHistroyListView view) {
        return view.loading;
    }

    // Returns the current page index, then advances it.
    public static int advancePage(WeShopMessageHistroyListView view) {
        // Post-increment: with pageIndex at 2 the caller gets 2 and the field becomes 3.
        return view.pageIndex++;
    }

    // Marks a load as running and advances the page the loader will fetch.
    public static int startLoading(WeShopMessageHistroyListView view) {
        view.loading = true;
        return advancePage(view);
    }

    public static Runnable getScrollRunnable(WeShopMessageHistroyListView view) {
        return view.scrollRunnable;
    }

    public static MessageHistoryResult getPageResult(WeShopMessageHistroyListView view) {
        return view.conversation;
    }

    public static void onLoaded(WeShopMessageHistroyListView view) {
        view.loadMessages();
    }

    public static String getLastMessageTime(WeShopMessageHistroyListView view) {
        return view.userName;
    }

    public static List getImages(WeShopMessageHistroyListView view) {
        return view.messages;
    }

    public static ImageView getPreviewImage(WeShopMessageHistroyListView view) {
        return view.avatarImage;
    }

    public static TextView getPreviewTitle(WeShopMessageHistroyListView view) {
        return view.nameText;
    }

    public static TextView getPreviewInfo(WeShopMessageHistroyListView view) {
        return view.timeText;
    }

    public static LinearLayout getPreviewPanel(WeShopMessageHistroyListView view) {
        return view.contentLayout;
    }

    public static ImageView getPreviewArrow(WeShopMessageHistroyListView view) {
        return view.avatarView;
    }

    public static RelativeLayout getPreviewCloseButton(WeShopMessageHistroyListView view) {
        return view.bottomLayout;
    }

    public WeShopMessageHistroyListView(Context context) {
        super(context);
        inflate(context, R.layout.layout_weshop_message_history, this);
    }

    public final void load(BaseActivity baseActivity, MessageHistoryResult chat, ActionItem action) {
        this.activity = baseActivity;
        this.conversation = chat;
        this.shipment = action;
        sendView = (MySendMessage) findViewById(R.id.sendView);
        sendView.setOnSend(new MessageHistoryLoader(this));
        messageList = (ListView) findViewById(R.id.messageList);
        messageList.setOnScrollListener(new MessageHistoryScrollListener(this));
        loadMoreLayout = (LinearLayout) findViewById(R.id.loadMoreLayout);
        loadMoreLayout.setOnClickListener(new MessageHistoryClickListener(this));
        contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
        avatarImage = (ImageView) findViewById(R.id.avatarImage);
        nameText = (TextView) findViewById(R.id.nameText);
        timeText = (TextView) findViewById(R.id.timeText);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottomLayout);
        avatarView = (ImageView) findViewById(R.id.avatarView);
        // The refresh is posted rather than run, so it executes after load returns, with every
        // widget field and both activity listeners in place.
        loadMessages();
        this.activity.setTitleBar(chat.title, null);
        this.activity.setOnCloseListener(new MessageHistoryCloseListener(this));
        this.activity.setOnFinishListener(new MessageHistoryResultListener(this));
    }

    private void loadMessages() {
        // With no info, nothing is merged and no refresh is posted.
        if (this.conversation.info != null) {
            if (this.conversation.images != null) {
                for (MessageImageItem chatMessage : (List<MessageImageItem>) this.conversation.images) {
                    // Duplicates are judged by MessageImageItem.equals; new messages are appended in
                    // the conversation's order after those already held, at a cost that grows with
                    // both list sizes.
                    if (!this.messages.contains(chatMessage)) {
                        this.messages.add(chatMessage);
                    }
                }
            }
            // Posted even when the conversation carries no messages, so the display still
            // refreshes.
            handler.post(new MessageHistoryRefresher(this));
        }
    }
}
