/*
 * Shows an order's logistics: a row of shipment summaries, an elapsed-time line and a list of
 * trace entries. setData renders the summaries through showSummary when shipments exist, computes
 * days and hours since the last trace, then walks the traces in order and gives each a dateLabel,
 * so only the first entry of each calendar day shows a date, and hands the list to
 * LogisticAdapter. year, month and day are shared state: the elapsed-time step sets them to today,
 * the trace walk then reuses them as the previous entry's day, and static setters let other
 * classes change them. A trace that fails to parse is logged and left in the list with its label
 * untouched.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionItem;
import unnamed.DateHelper;
import unnamed.DismissDialogClickListener;
import unnamed.LoadingDialog;
import unnamed.LogisticAdapter;
import unnamed.LogisticItem;
import unnamed.LogisticItemClickListener;
import unnamed.LogisticResponse;

public class WeShopLogisticView extends LinearLayout {
    private BaseActivity activity;
    private LoadingDialog helper;
    private LogisticResponse logisticInfo;
    private ListView listView;
    private LinearLayout summaryLayout;
    private TextView elapsedText;
    private LogisticAdapter adapter;
    private android.os.Handler handler = new android.os.Handler();
    private LayoutInflater inflater = null;
    /**
     * The pattern every trace time must match; it is also exposed through getDateFormat.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private List traces = new ArrayList();
    private int year;
    private int month;
    private int day;
    /**
     * Shipments shown in the summary row; this stays an empty list when the response has none.
     */
    private List items;

    public static int setLastYear(WeShopLogisticView view, int year) {
        view.year = year;
        return year;
    }

    public static LinearLayout getSummaryLayout(WeShopLogisticView view) {
        return view.summaryLayout;
    }

    public static void showMessage(WeShopLogisticView view, Context context, String str) {
        new AlertDialog.Builder(context).setIcon(R.drawable.log_).setTitle(R.string.prompt).setMessage(str).setNeutralButton(R.string.ok, new DismissDialogClickListener(view)).show();
    }

    public static int setLastMonth(WeShopLogisticView view, int month) {
        view.month = month;
        return month;
    }

    public static BaseActivity getActivity(WeShopLogisticView view) {
        return view.activity;
    }

    public static int setLastDay(WeShopLogisticView view, int day) {
        view.day = day;
        return day;
    }

    public static LoadingDialog getProgressDialog(WeShopLogisticView view) {
        return view.helper;
    }

    public static DateFormat getDateFormat(WeShopLogisticView view) {
        return view.dateFormat;
    }

    public static int getYear(WeShopLogisticView view) {
        return view.year;
    }

    public static int getMonth(WeShopLogisticView view) {
        return view.month;
    }

    public static int getDay(WeShopLogisticView view) {
        return view.day;
    }

    public static LogisticAdapter getAdapter(WeShopLogisticView view) {
        return view.adapter;
    }

    public static TextView getDurationText(WeShopLogisticView view) {
        return view.elapsedText;
    }

    public static Handler getHandler(WeShopLogisticView view) {
        return view.handler;
    }

    public WeShopLogisticView(Context context) {
        super(context);
        new HashMap<>();
        items = new ArrayList<>();
        inflate(context, R.layout.layout_weshop_logistic, this);
    }

    public final void setData(BaseActivity baseActivity, LogisticResponse logisticResponse) {
        this.activity = baseActivity;
        this.logisticInfo = logisticResponse;
        this.listView = (ListView) findViewById(R.id.list_logistics);
        this.elapsedText = (TextView) findViewById(R.id.spending_time);
        this.summaryLayout = (LinearLayout) findViewById(R.id.goods_summary);
        this.helper = LoadingDialog.create(activity);
        // Summaries are drawn only for a non-null, non-empty shipment list; otherwise
        // summaryLayout keeps what its layout inflated.
        if (logisticResponse.detail.shipments != null && logisticResponse.detail.shipments.size() > 0) {
            this.items = logisticResponse.detail.shipments;
            showSummary(this.items, summaryLayout);
        }
        try {
            if (this.logisticInfo.detail.traces.size() > 0) {
                Date now = new Date();
                // The deprecated Date getters are used on both sides of every comparison below, so
                // their offsets cancel out.
                this.year = now.getYear();
                this.month = now.getMonth();
                this.day = now.getDate();
                // Elapsed time runs from the last trace's time to now.
                Date lastTraceDate = this.dateFormat.parse(this.logisticInfo.detail.traces.get(this.logisticInfo.detail.traces.size() - 1).time);
                // Whole days, then the leftover hours: a gap of 77 hours is 277200 seconds, which
                // is 3 days, and 77 - 24 * 3 = 5 hours.
                long day = ((now.getTime() - lastTraceDate.getTime()) / 1000) / 24 / 60 / 60;
                long hours = (((now.getTime() - lastTraceDate.getTime()) / 1000) / 60 / 60) - (24 * day);
                // The string resource marks where the values go: "#" becomes the day count and "*"
                // the hour count.
                this.elapsedText.setText(activity.getString(R.string.elapsed_time).replace("#", String.valueOf(day)).replace("*", String.valueOf(hours)));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < this.logisticInfo.detail.traces.size(); i++) {
            try {
                LogisticItem logisticItem = this.logisticInfo.detail.traces.get(i);
                Date traceDate = this.dateFormat.parse(logisticItem.time);
                // The first trace always gets a label and seeds the running day, so every later
                // trace compares against the previous trace's date.
                if (i == 0) {
                    this.year = traceDate.getYear();
                    this.month = traceDate.getMonth();
                    this.day = traceDate.getDate();
                    // The text between the first "-" and the first space, which for this pattern
                    // is the "MM-dd" part.
                    logisticItem.dateLabel = logisticItem.time.substring(logisticItem.time.indexOf("-") + 1, logisticItem.time.indexOf(" "));
                } else {
                    // An empty label means the adapter is given no date for a trace on the same
                    // day as the one before it.
                    if (this.year == traceDate.getYear() && this.month == traceDate.getMonth() && this.day == traceDate.getDate()) {
                        logisticItem.dateLabel = "";
                    } else {
                        this.year = traceDate.getYear();
                        this.month = traceDate.getMonth();
                        this.day = traceDate.getDate();
                        logisticItem.dateLabel = logisticItem.time.substring(logisticItem.time.indexOf("-") + 1, logisticItem.time.indexOf(" "));
                    }
                    // Only traces that start a new day are relabelled; the first trace never
                    // reaches this branch, so it keeps its "MM-dd" text.
                    if (!logisticItem.dateLabel.equals("")) {
                        Date today = new Date();
                        if (traceDate.getYear() == today.getYear() && traceDate.getMonth() == today.getMonth() && traceDate.getDate() == today.getDate()) {
                            logisticItem.dateLabel = activity.getString(R.string.logistic_date_today);
                        }
                        // The trace date is moved one day forward and checked against today; on a
                        // match the tomorrow string replaces the label, including a today label
                        // set just above.
                        DateHelper dateHelper = new DateHelper(traceDate);
                        dateHelper.addDays(1);
                        if (dateHelper.getYear() == today.getYear() && dateHelper.getMonth() == today.getMonth() && dateHelper.getDate() == today.getDate()) {
                            logisticItem.dateLabel = activity.getString(R.string.logistic_date_tomorrow);
                        }
                    }
                }
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
        }
        // Labels were written into the response's own trace objects, so the adapter receives the
        // same list with labels in place.
        this.traces = this.logisticInfo.detail.traces;
        this.adapter = new LogisticAdapter(this, activity, this.traces);
        this.listView.setAdapter(this.adapter);
        baseActivity.setTitleBar(logisticResponse.title, null);
    }

    /**
     * Needs activity set first, because the inflater and the title string both come from it.
     */
    public final void showSummary(List list, LinearLayout layout) {
        this.inflater = LayoutInflater.from(this.activity);
        // Clearing first makes a repeated call replace the row instead of appending to it.
        layout.removeAllViewsInLayout();
        // A single shipment gets the plain title and is always shown selected.
        if (list.size() == 1) {
            View row = this.inflater.inflate(R.layout.item_logistic_summary, null);
            TextView titleText = (TextView) row.findViewById(R.id.shipment_title);
            TextView contentText = (TextView) row.findViewById(R.id.shipment_content);
            TextView orderText = (TextView) row.findViewById(R.id.shipment_order);
            ActionItem item = (ActionItem) list.get(0);
            titleText.setText(this.activity.getResources().getString(R.string.shipment_title));
            contentText.setText(item.content);
            orderText.setText(item.orderNo);
            row.setSelected(true);
            layout.addView(row);
        } else if (list.size() > 1) {
            for (int i = 0; i < list.size(); i++) {
                View row = this.inflater.inflate(R.layout.item_logistic_summary, null);
                TextView titleText = (TextView) row.findViewById(R.id.shipment_title);
                TextView contentText = (TextView) row.findViewById(R.id.shipment_content);
                TextView orderText = (TextView) row.findViewById(R.id.shipment_order);
                ActionItem item = (ActionItem) list.get(i);
                // Several shipments are numbered from one: the second gets the title followed by
                // "2".
                titleText.setText(this.activity.getResources().getString(R.string.shipment_title) + (i + 1));
                contentText.setText(item.content);
                orderText.setText(item.orderNo);
                if (i > 0) {
                    // From the second entry on, each view gets weight 1 and a 20-pixel left
                    // margin; the first keeps the params addView assigns.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2, 1f);
                    params.setMargins(20, 0, 0, 0);
                    row.setLayoutParams(params);
                }
                if (item.selected) {
                    row.setSelected(true);
                } else {
                    row.setSelected(false);
                }
                // When no shipment is marked as selected, select the one matching the current order number.
                for (int j = 0; j < list.size() && !((ActionItem) list.get(j)).selected; j++) {
                    // The loop reaches the last index only when no shipment is selected: with
                    // three unselected items it runs to index 2 and then matches by order number,
                    // while one selected item stops it early and the flags set above stand.
                    if (j == list.size() - 1 && !((ActionItem) list.get(j)).selected) {
                        if (this.logisticInfo.detail.orderNo.equals(item.orderNo)) {
                            row.setSelected(true);
                        } else {
                            row.setSelected(false);
                        }
                    }
                }
                // The listener gets the whole list and this shipment.
                row.setOnClickListener(new LogisticItemClickListener(this, list, item));
                layout.addView(row);
            }
        }
    }
}
