/*
 * Loads a shop's home data in the background and then opens it. The constructor shows a loading
 * dialog right away. doInBackground fetches the wsindex page, built from the base URL, the action
 * parameter and the common parameters, and parses it into a ShopHomeResult. onPostExecute either
 * starts BaseActivity with the result and action details as extras, or adds a WeShopShopHomeView
 * inside the given parent layout. It dismisses the dialog on every path.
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
import cn.ralrotra.client753520.view.WeShopShopHomeView;

public final class ShopHomeOpenTask extends AsyncTask
{
  private ActionItem actionItem;
  private Context context;
  private InnerItem innerItem;
  private int launchMode;
  private RelativeLayout.LayoutParams layoutParams;
  private LayoutRelative parent;
  private LoadingDialog progressDialog;
  private ShopHomeResult shopHomeResult;
  private Intent intent;

  /**
   * Returns the field rather than a local, so after an exception the result is whatever the field
   * already held.
   */
  private ShopHomeResult loadShopHome() {
    try {
      Context localContext=this.context;
      String actionParam=this.actionItem.actionParam;
      StringBuilder paramscur=new StringBuilder();
      StringBuilder append = paramscur.append(UrlHelper.baseUrl(localContext,"")).append("/weshop/shop/wsindex.");
      StringBuilder append1 = append.append(UrlHelper.pageSuffix).append("?")
        .append(actionParam)
        .append(UrlHelper.commonParams(localContext));
      String valueOf = String.valueOf(append1);
      int method = 0;
      boolean cache = true;
      // GET with method argument 0 and caching on; any request or parse failure lands in the catch
      // below.
      String response = HttpClient.get(localContext, valueOf, method, cache, false);
      this.shopHomeResult = new ShopHomeResult(response);
    }catch (Exception paramscur) {
      paramscur.printStackTrace();
        this.progressDialog.dismiss();
    }
    
    return shopHomeResult;
  }

  protected final Object doInBackground(Object[] args) {
    return loadShopHome();
  }

  
  protected final void onPostExecute(Object result) {
    // Reads the field rather than the argument; doInBackground returned that same field.
    if (this.shopHomeResult != null)
    {
      if (this.shopHomeResult.result.success){
        // a non-negative launch mode opens a new activity, otherwise the view is added in place
        if (this.launchMode >= 0)
        {
          this.intent = new Intent(this.context, BaseActivity.class);
          this.intent.putExtra("ShopHomeIndex", this.shopHomeResult);
          this.intent.putExtra("ActionItem", this.actionItem);
          this.intent.putExtra("ZID", this.actionItem.zid);
          this.intent.putExtra("ActionID", this.actionItem.actionId);
          this.intent.putExtra("SourceID", this.actionItem.sourceId);
          this.intent.putExtra("ActionParam", this.actionItem.actionParam);
          this.intent.putExtra("InnerItem", this.innerItem);
          if (!this.actionItem.keepHistory)
            this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
          // Mode 0 starts the activity directly and mode 1 starts it for a result with request
          // code 60234. Any other non-negative mode builds the intent but starts nothing.
          if (this.launchMode == 0){
            this.context.startActivity(this.intent);
          }else if (this.launchMode == 1){
            ((Activity)this.context).startActivityForResult(this.intent, 60234);
          }
        } else {
            // The in-place path needs the context to be a BaseActivity, and it uses the parent
            // layout and layout params passed to the constructor.
            WeShopShopHomeView localWeShopShopHomeView = new WeShopShopHomeView(this.context);
            localWeShopShopHomeView.setLayoutParams(this.layoutParams);
            localWeShopShopHomeView.setup((BaseActivity)this.context, this.actionItem, this.shopHomeResult);
            this.parent.addView(localWeShopShopHomeView);
        }
      
      }else{
          // A failed result toasts the server's message, while a null result falls through to the
          // generic load-failed toast.
          ActionLauncher.postToast((Activity)this.context, this.shopHomeResult.result.message, this.shopHomeResult.result);
      }
    }
    else {
      ActionLauncher.postToast((Activity)this.context, this.context.getString(R.string.msg_load_failed), null);
    }
    this.progressDialog.dismiss();
    super.onPostExecute(result);
  }
  
  /**
   * Constructing the task shows the dialog, so construct it on the UI thread and then execute it.
   * paramInt is the launch mode that selects the path taken in onPostExecute.
   */
  public ShopHomeOpenTask(Context paramContext, ActionItem paramActionItem, int paramInt,
                          InnerItem paramInnerItem, LayoutRelative paramLayoutRelative,
                          RelativeLayout.LayoutParams paramLayoutParams) {
	    this.context = paramContext;
	    this.actionItem = paramActionItem;
	    this.launchMode = paramInt;
	    this.innerItem = paramInnerItem;
	    this.parent = paramLayoutRelative;
	    this.layoutParams = paramLayoutParams;
	    this.progressDialog = LoadingDialog.create(paramContext);
	    this.progressDialog.show();
  }
  
}
