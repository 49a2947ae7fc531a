/*
 * Loads a page description in the background, then either opens it in a new BaseActivity or builds
 * a page view for it inside a given container. The constructor shows a loading dialog at once.
 * doInBackground calls loadPage, which picks an ApiClient call by action.showType and stores the
 * ModuleInfo in the result field. onPostExecute reads that field, reports failures as a message
 * and dismisses the dialog. openMode selects the outcome: 0 starts the activity, 1 starts it for a
 * result, and a negative value adds a view to the container.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.LayoutRelative;
import cn.ralrotra.client753520.view.CommodityDetailPageView;
import cn.ralrotra.client753520.view.ContentShowView;
import cn.ralrotra.client753520.view.PersonDetailPageView;
import cn.ralrotra.client753520.view.WeiboDetailPageView;

public final class PageLoadTask4 extends AsyncTask {
    private Context context;
    /**
     * Written by loadPage on the background thread and read in onPostExecute, which AsyncTask runs
     * afterwards on the main thread.
     */
    private ModuleInfo result;
    private ActionItem action;
    /**
     * 0 and 1 open BaseActivity and negative values build a view. Other positive values build the
     * intent without starting it.
     */
    private int openMode;
    private Intent intent;
    private InnerItem innerItem;
    /**
     * container and layoutParams are used only when openMode is negative.
     */
    private LayoutRelative container;
    private RelativeLayout.LayoutParams layoutParams;
    private LoadingDialog dialog;
    private String urlSuffix;

    public PageLoadTask4(Context context, ActionItem action,
            String urlSuffix, int openMode, InnerItem innerItem,
            LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.action = action;
        this.openMode = openMode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        this.urlSuffix = urlSuffix;
        // Creating the task already shows the dialog, before execute is called. onPostExecute
        // closes it.
        dialog = LoadingDialog.create(context);
        dialog.show();
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return loadPage();
    }
    
    @Override
    protected final void onPostExecute(Object obj) {
        ModuleInfo result2 = (ModuleInfo) obj;
        // Reads the field set by loadPage. The object handed to this method is only passed to the
        // parent.
        if (result != null) {
            if (result.status.success) {
                if (openMode >= 0) {
                    intent = new Intent(context, BaseActivity.class);
                    intent.putExtra("HtmlPageInfo", result);
                    intent.putExtra("ActionItem", action);
                    // Besides the whole ActionItem, its id fields are also sent as separate
                    // extras.
                    intent.putExtra("ZID", action.zid);
                    intent.putExtra("ActionID", action.actionId);
                    intent.putExtra("SourceID", action.sourceId);
                    intent.putExtra("ActionParam", action.actionParam);
                    intent.putExtra("InnerItem", innerItem);
                    
                    // With FLAG_ACTIVITY_NO_HISTORY, the started activity is not kept on the back
                    // stack once the user leaves it.
                    if (!action.keepHistory) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    }

                    // With openMode 1, the result arrives later in the calling activity under
                    // request code 60234.
                    if (openMode == 0) {
                        context.startActivity(intent);
                    } else if (openMode == 1) {
                        ((Activity) context).startActivityForResult(intent,
                                60234);
                    }
                } else {
                    // openMode < 0: the page is shown inside the given container
                    switch (action.showType) {
                        // showType 0 and any unlisted type both build a ContentShowView; 2, 3 and
                        // 301 get their own detail views.
                        case 0:
                            ContentShowView wbook = new ContentShowView(context);
                            wbook.setLayoutParams(layoutParams);
                            // Every init call casts context to BaseActivity, so for a negative
                            // openMode the context must be one, or a ClassCastException is thrown.
                            wbook.init((BaseActivity) context, action, result);

                            container.addView(wbook);
                            break;
                        case 2:
                            CommodityDetailPageView commodityView = new CommodityDetailPageView(
                                    context);
                            commodityView.setLayoutParams(layoutParams);
                            commodityView.init((BaseActivity) context, action,
                                    result);

                            container.addView(commodityView);
                            break;
                        case 3:
                            WeiboDetailPageView weiboView = new WeiboDetailPageView(
                                    context);
                            weiboView.setLayoutParams(layoutParams);
                            weiboView.init((BaseActivity) context, action, result);

                            container.addView(weiboView);
                            break;
                        case 301:
                            PersonDetailPageView personView = new PersonDetailPageView(
                                    context);
                            personView.setLayoutParams(layoutParams);
                            personView.init((BaseActivity) context, action, result);

                            container.addView(personView);
                            break;
                        default:
                            ContentShowView contentView = new ContentShowView(
                                    context);
                            contentView.setLayoutParams(layoutParams);
                            contentView.init((BaseActivity) context, action, result);
                            container.addView(contentView);
                            break;
                    }
                }
            } else {
                // A failed status shows its own message and passes the status object along.
                ActionLauncher.showMessage((Activity) context, result.status.message, result.status);
            }
        } else {
            // error
            ActionLauncher.showMessage((Activity) context, context.getString(2131165199),
                    null);
        }
        // Reached on success, failure and a null result alike, closing the dialog opened in the
        // constructor.
        dialog.dismiss();
        super.onPostExecute(result2);
    }

    private ModuleInfo loadPage() {
        try {
            // showType 2 calls loadContent with a fixed width of 200 and no source id. Types 3 and
            // 301 call loadDetail with the same fixed values. Any other type calls loadContent
            // with the source id, a screen-based width and the stored image setting.
            switch (action.showType) {
                case 2:
                    result = ApiClient.loadContent(context, action.zid,
                            action.actionId, "", action.actionParam + urlSuffix, 1,
                            0, "", "", 200, action, true);
                    break;
                case 301:
                case 3:
                    result = ApiClient.loadDetail(context, action.zid, action.actionId,
                            "", action.actionParam + urlSuffix, 1, 0,
                            "", "", 200, action, true);
                    break;
                default:
                    // context must be an Activity here to reach its window manager.
                    DisplayMetrics dm = new DisplayMetrics();
                    ((Activity) context)
                            .getWindowManager().getDefaultDisplay()
                            .getMetrics(dm);
                    // The width is the screen width minus 40; for example, 720 pixels gives 680.
                    // Only a screen exactly 40 pixels wide gives 0, which falls back to 280.
                    int fontwidth = dm.widthPixels - 40;
                    if (fontwidth == 0) {
                        fontwidth = 280;
                    }
                    // Reads NoOptimize from the htmlshow preferences, defaulting to 0 when it was
                    // never stored.
                    int imgoptimize = context.getSharedPreferences(
                            "htmlshow", 0).getInt("NoOptimize", 0);
                    result = ApiClient.loadContent(context, action.zid,
                            action.actionId, action.sourceId, action.actionParam + urlSuffix, 1,
                            imgoptimize, "", "", fontwidth, action, false);
                    break;
            }
        } catch (Exception e) {
            // An exception leaves result null, and onPostExecute then shows the generic error
            // message.
            e.printStackTrace();
        }
        return result;
    }
}
