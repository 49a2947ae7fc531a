/*
 * Loads a home page through ApiClient in the background, then on the UI thread either opens
 * BaseActivity with it or embeds it in a layout. A loading dialog is created and shown in the
 * constructor and dismissed in onPostExecute. The mode picks the outcome: 0 starts the activity, 1
 * starts it for a result with code 60234, any other non-negative value builds the intent without
 * starting anything, and a negative value adds a WeShopPersonalCenterView to the given layout.
 * Failures show a message through ActionLauncher.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.LayoutRelative;
import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

public final class HomePageLoadTask extends AsyncTask {

	public HomePageLoadTask(Context context, ActionItem actionitem, int  mode, InnerItem innerItem, LayoutRelative layout, android.widget.RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionitem;
		this.mode = mode;
		this.innerItem = innerItem;
		this.layout = layout;
		this.layoutParams = layoutParams;
        progressDialog = LoadingDialog.create(context);
        progressDialog.show();
    }
	
	private LayoutRelative layout;
	private RelativeLayout.LayoutParams layoutParams;
	private Context context;
	private ActionItem actionItem;
	private InnerItem innerItem;
	/**
	 * Set by the background load and read in onPostExecute; it stays null when the request throws.
	 */
	private HomePageData homePage;
	private LoadingDialog progressDialog;
	private int mode;
	private Intent intent;
	
	@Override
    protected final Object doInBackground(Object[] objs) {
        return loadHomePage();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        HomePageData data = (HomePageData)obj;
        
        // Tests the field rather than the argument; both hold the same object, because
        // doInBackground returns the field.
        if (homePage != null){
            if (homePage.status.success){
            	if (mode >= 0){
            		intent = new Intent(context, BaseActivity.class);        
                    intent.putExtra("HomePage", homePage);
                    intent.putExtra("ActionItem", actionItem);
                    intent.putExtra("ZID", actionItem.zid);
                    intent.putExtra("ActionID", actionItem.actionId);
                    intent.putExtra("SourceID", actionItem.sourceId);
                    intent.putExtra("ActionParam", actionItem.actionParam);
                    intent.putExtra("InnerItem", innerItem);
                       // Without keepHistory, FLAG_ACTIVITY_NO_HISTORY keeps the opened page out
                       // of the back stack.
                       if (!actionItem.keepHistory){
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                       }
                    if (mode == 0){
                        	context.startActivity(intent);
                    	}else if (mode == 1){
                    		((Activity)context).startActivityForResult(intent, 60234);
                    	}
            	}else{
            		// A negative mode needs layout and layoutParams, and the context must be a
            		// BaseActivity for the cast.
            		WeShopPersonalCenterView view = new WeShopPersonalCenterView(context);
            		view.setLayoutParams(layoutParams);
            		view.init((BaseActivity)context, actionItem, homePage);
            		layout.addView(view);
            	}              
            }else{
                ActionLauncher.showMessage((Activity)context, homePage.status.message, homePage.status);
            }
        } else {
            // A null page means the request threw, so the generic error string is shown with no
            // status.
            ActionLauncher.showMessage((Activity)context, context.getString(R.string.error_add), null);
        }
        progressDialog.dismiss();
        super.onPostExecute(data);
    }

    private HomePageData loadHomePage() {
        try {
            // Requests page 1 with 20 entries per page.
            homePage = ApiClient.loadHomePage(context, actionItem.actionParam, 1, 20);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
        return homePage;
    }
}
