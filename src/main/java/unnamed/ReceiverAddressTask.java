/*
 * Loads the receiver address info in the background while a loading dialog, shown at construction,
 * stays on screen, then acts on the result on the UI thread. Mode 0 starts an activity carrying
 * the address and action item extras, mode 1 starts it for a result, and a negative mode adds an
 * address management view to the given container. A failed status shows its message, and a null
 * result shows a fixed string resource. The dialog is dismissed in every case.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.LayoutRelative;
import cn.ralrotra.client753520.view.WeShopReceiverAddressMgtView;

public final class ReceiverAddressTask extends AsyncTask
{
  private LoadingDialog progressDialog;
  private ActionItem actionItem;
  private AddressInfo receiverInfo;
  private InnerItem innerItem;
  private Intent intent;
  private Context context;
  /**
   * A negative value adds a view in place, 0 starts an activity and 1 starts one for a result; any
   * other non-negative value builds the intent but starts nothing.
   */
  private int mode;
  private LayoutRelative container;
  private RelativeLayout.LayoutParams layoutParams;

  @Override
  protected final Object doInBackground(Object[] params)
  {
    return loadReceiverInfo();
  }

  @Override
  protected final void onPostExecute(Object result) {
    AddressInfo info = (AddressInfo)result;
    // Null means the load threw before any info was stored, or the loader itself returned null.
    if (result != null) {
      if (info.status.success) {
        if (this.mode >= 0) {
          this.intent = new Intent(this.context, BaseActivity.class);
          this.intent.putExtra("ReceiverInfo", this.receiverInfo);
          this.intent.putExtra("ActionItem", this.actionItem);
          this.intent.putExtra("ZID", this.actionItem.zid);
          this.intent.putExtra("ActionID", this.actionItem.actionId);
          this.intent.putExtra("SourceID", this.actionItem.sourceId);
          this.intent.putExtra("ActionParam", this.actionItem.actionParam);
          this.intent.putExtra("InnerItem", this.innerItem);
          // Without keepHistory, the started activity is kept out of the back stack.
          if (!this.actionItem.keepHistory) {
            // Intent.FLAG_ACTIVITY_NO_HISTORY
            this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
          }
          if (this.mode == 0)
            this.context.startActivity(this.intent);
          else if (this.mode == 1)
            ((Activity)this.context).startActivityForResult(this.intent, 60234);
        }
        else
        {
          // A negative mode builds the management view, sizes it with the given layout params,
          // binds it to the context (cast to BaseActivity) and the loaded info, and adds it to the
          // container.
          WeShopReceiverAddressMgtView addressMgtView = new WeShopReceiverAddressMgtView(this.context);
          addressMgtView.setLayoutParams(this.layoutParams);
          addressMgtView.bind((BaseActivity)this.context, this.receiverInfo);
          this.container.addView(addressMgtView);
        }
      }
      else {
        ActionLauncher.showMessage((Activity)this.context, info.status.message, info.status);
      }
    }
    else {
      ActionLauncher.showMessage((Activity)this.context, this.context.getString(2131165199), null);
    }
    this.progressDialog.dismiss();
    super.onPostExecute(info);
  }

  public ReceiverAddressTask(Context context, ActionItem actionItem, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
    this.context = context;
    this.actionItem = actionItem;
    this.mode = mode;
    this.innerItem = innerItem;
    this.container = container;
    this.layoutParams = layoutParams;
    // The dialog is shown when the task is constructed, so the task should be built on the UI
    // thread and then executed; onPostExecute is what dismisses it.
    this.progressDialog = LoadingDialog.create(context);
    this.progressDialog.show();
  }

  /**
   * Errors are printed and swallowed, so a failed load returns whatever receiverInfo held before,
   * which is null on the first run.
   */
  private AddressInfo loadReceiverInfo() {
    try {
      this.receiverInfo = ApiClient.loadReceiverInfo(this.context);
    }
    catch (Exception e) {
      e.printStackTrace();
    }return this.receiverInfo;
  }
}
