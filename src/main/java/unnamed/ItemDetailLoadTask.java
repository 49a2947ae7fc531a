/*
 * Loads one shop item's detail from the server on a background thread, then shows it on the UI
 * thread. The result either opens a detail screen or is embedded into a given container. A loading
 * dialog is shown when the task is built and is dismissed on every path in onPostExecute. The
 * outcome reaches onPostExecute through the itemInfo field, which loadItemDetails fills and also
 * returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.LayoutRelative;
import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class ItemDetailLoadTask extends AsyncTask {
   private DetailPageData itemInfo;
   private LayoutRelative container;
   private Context context;
   private int displayMode;
   private RelativeLayout.LayoutParams layoutParams;
   private ActionItem actionItem;
   private LoadingDialog dialog;
   private InnerItem innerItem;
   private Intent intent;

   public ItemDetailLoadTask(Context context, ActionItem actionItem, int displayMode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
      this.context = context;
      this.actionItem = actionItem;
      this.displayMode = displayMode;
      this.innerItem = innerItem;
      this.container = container;
      this.layoutParams = layoutParams;
      // The dialog appears as soon as the task is constructed, before execute is called.
      this.dialog = LoadingDialog.create(context);
      this.dialog.show();
   }

   protected final Object doInBackground(Object[] params) {
      return this.loadItemDetails();
   }

   protected final void onPostExecute(Object resultObject) {
      DetailPageData data = (DetailPageData)resultObject;
      // A null here means the request or the parsing threw inside loadItemDetails. In that case a
      // generic string resource is shown as the toast.
      if (this.itemInfo != null) {
         if (this.itemInfo.result.success) {
            if (this.displayMode >= 0) {
               this.intent = new Intent(this.context, BaseActivity.class);
               this.intent.putExtra("WeShopItemInfo", this.itemInfo);
               this.intent.putExtra("ActionItem", this.actionItem);
               this.intent.putExtra("ZID", this.actionItem.zid);
               this.intent.putExtra("ActionID", this.actionItem.actionId);
               this.intent.putExtra("SourceID", this.actionItem.sourceId);
               this.intent.putExtra("ActionParam", this.actionItem.actionParam);
               this.intent.putExtra("InnerItem", this.innerItem);
               // The numeric flag is applied only when the action does not ask for a new task.
               if (!this.actionItem.keepHistory) {
                  this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
               }

               // Mode 0 starts the activity plainly, and mode 1 starts it for a result, which
               // needs the context to be an Activity. A mode above 1 builds the intent but starts
               // nothing.
               if (this.displayMode == 0) {
                  this.context.startActivity(this.intent);
               } else if (this.displayMode == 1) {
                  ((Activity)this.context).startActivityForResult(this.intent, 60234);
               }
            } else {
               // Negative modes add the detail view to the supplied container instead of opening a
               // screen. bind needs the context to be a BaseActivity.
               WeShopDetailPageView view = new WeShopDetailPageView(this.context);
               view.setLayoutParams(this.layoutParams);
               view.bind((BaseActivity)this.context, this.actionItem, this.itemInfo);
               this.container.addView(view);
            }
         } else {
            ActionLauncher.postToast((Activity)this.context, this.itemInfo.result.message, this.itemInfo.result);
         }
      } else {
         ActionLauncher.postToast((Activity)this.context, this.context.getString(2131165199), null);
      }

      this.dialog.dismiss();
      super.onPostExecute(data);
   }

   private DetailPageData loadItemDetails() {
      try {
         Context context = this.context;
         // sourceId must parse as a long. A non-numeric id throws, which leaves itemInfo null. For
         // sourceId "42" the query becomes ?itemId=42 followed by the common parameters.
         long id = Long.parseLong(this.actionItem.sourceId);
         String url = UrlHelper.getBaseUrl(context, "") + "/weshop/item/WsItemDetails." + UrlHelper.EXT + "?itemId=" + id + UrlHelper.getParams(context);
         this.itemInfo = new DetailPageData(HttpClient.get(context, url, 0, true, false));
      } catch (Exception e) {
         e.printStackTrace();
      }

      return this.itemInfo;
   }
}
