/*
 * Fetches friend dynamics through ApiClient off the UI thread while a loading dialog is shown,
 * then handles the result on the UI thread. On success with a mode of zero or more, it packs the
 * result and the action's fields into an Intent for BaseActivity. On success with a negative mode,
 * it adds a WeShopFriendDynamicView to the given container instead. A failed status or a missing
 * result shows a message through ActionLauncher.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.LayoutRelative;
import cn.ralrotra.client753520.view.WeShopFriendDynamicView;

public final class FriendDynamicLoader
  extends AsyncTask
{
  private ActionItem actionItem;
  private Context context;
  private LoadingDialog dialog;
  private Intent intent;
  private int mode;
  private FriendDynamicResult result;
  private RelativeLayout.LayoutParams layoutParams;
  private LayoutRelative container;
  private InnerItem innerItem;

  public FriendDynamicLoader(Context paramContext, ActionItem paramActionItem, int paramInt, InnerItem paramInnerItem, LayoutRelative paramLayoutRelative, RelativeLayout.LayoutParams paramLayoutParams)
  {
    this.context = paramContext;
    this.actionItem = paramActionItem;
    this.mode = paramInt;
    this.innerItem = paramInnerItem;
    this.container = paramLayoutRelative;
    this.layoutParams = paramLayoutParams;
    // The dialog appears as soon as the task is constructed, before execute is called, and
    // onPostExecute dismisses it.
    this.dialog = LoadingDialog.create(paramContext);
    this.dialog.show();
  }

  private FriendDynamicResult loadFriendDynamics()
  {
    try
    {
      this.result = ApiClient.getFriendDynamics(this.context, 1, 20);
      return this.result;
    }
    catch (Exception localException)
    {
      // When the fetch throws, the assignment never happens and result stays null, which
      // onPostExecute reports with a string resource message.
      localException.printStackTrace();
      this.dialog.dismiss();
      return this.result;
    }
  }

  @Override
  protected final Object doInBackground(Object[] paramArrayOfObject)
  {
    return loadFriendDynamics();
  }

  @Override
  protected final void onPostExecute(Object paramObject)
  {
    FriendDynamicResult localFriendDynamicResult = (FriendDynamicResult)paramObject;
    // The method tests the field rather than the parameter; both hold the same object because
    // doInBackground returns the field.
    if (this.result != null)
    {
      if (this.result.status.success)
      {
        // Mode 0 starts the activity and mode 1 starts it for result with request code 60234,
        // which needs the context to be an Activity. Other non-negative modes build the intent but
        // start nothing.
        if (this.mode >= 0)
        {
          this.intent = new Intent(this.context, BaseActivity.class);
          this.intent.putExtra("FriendDynamicList", this.result);
          this.intent.putExtra("ActionItem", this.actionItem);
          this.intent.putExtra("ZID", this.actionItem.zid);
          this.intent.putExtra("ActionID", this.actionItem.actionId);
          this.intent.putExtra("SourceID", this.actionItem.sourceId);
          this.intent.putExtra("ActionParam", this.actionItem.actionParam);
          this.intent.putExtra("InnerItem", this.innerItem);
          // Without keepHistory, the started screen is flagged NO_HISTORY, so it leaves the back
          // stack once the user navigates away.
          if (!this.actionItem.keepHistory)
            this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
          if (this.mode == 0)
            this.context.startActivity(this.intent);
          else if (this.mode == 1)
            ((Activity)this.context).startActivityForResult(this.intent, 60234);
        }
        else
        {
          // Negative mode renders the list inline in the supplied container with the supplied
          // layout params; here the context must be a BaseActivity.
          WeShopFriendDynamicView localWeShopFriendDynamicView = new WeShopFriendDynamicView(this.context);
          localWeShopFriendDynamicView.setLayoutParams(this.layoutParams);
          localWeShopFriendDynamicView.setData((BaseActivity)this.context, this.result);
          this.container.addView(localWeShopFriendDynamicView);
        }
      }
      else
      {
        ActionLauncher.showMessage((Activity)this.context, this.result.status.message, this.result.status);
      }
    }
    else
    {
      // A null result gets a string resource message and no status object.
      ActionLauncher.showMessage((Activity)this.context, this.context.getString(2131165199), null);
    }
    // The dialog is dismissed on every path through this method.
    this.dialog.dismiss();
    super.onPostExecute(localFriendDynamicResult);
  }
}
