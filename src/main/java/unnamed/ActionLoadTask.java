/*
 * Requests an action from ApiClient on a background thread and then presents the outcome on the
 * main thread. The constructor shows a loading dialog at once, and doInBackground calls
 * requestAction. onPostExecute then starts BaseActivity with the result and the item's ids as
 * extras, or adds a new ActionView to the container, or shows an error message, and it dismisses
 * the dialog in every case. The constructor's fields carry the request and display choices through
 * to onPostExecute.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.LayoutRelative;
import cn.ralrotra.client753520.view.ActionView;

public final class ActionLoadTask extends AsyncTask
{
  private InnerItem innerItem;
  private Context context;
  private ActionItem item;
  private LoadingDialog dialog;
  private LayoutRelative container;
  /**
   * 0 starts the activity, 1 starts it for a result with request code 60234, and any negative
   * value shows the result inline in the container.
   */
  private int mode;
  /**
   * Written by requestAction on the background thread and read in onPostExecute. It stays null
   * when the request throws, which leads to the generic error message.
   */
  private ActionResult result;
  private Intent intent;
  private RelativeLayout.LayoutParams layoutParams;
  private int shareType;
  /**
   * Appended to the item's actionParam to form the parameter string sent with the request.
   */
  private String param;

  protected final Object doInBackground(Object[] params)
  {
    return requestAction();
  }

  protected final void onPostExecute(Object resultObject)
  {
    ActionResult loadedResult = (ActionResult)resultObject;
    if (this.result != null)
    {
      if (this.result.status.success)
      {
        // a negative mode shows the result inline instead of opening a new activity
        if (this.mode >= 0)
        {
          this.intent = new Intent(this.context, BaseActivity.class);
          this.intent.putExtra("ApiFormShowList", this.result);
          this.intent.putExtra("ActionItem", this.item);
          this.intent.putExtra("ZID", this.item.zid);
          this.intent.putExtra("ActionID", this.item.actionId);
          this.intent.putExtra("SourceID", this.item.sourceId);
          this.intent.putExtra("ActionParam", this.item.actionParam);
          this.intent.putExtra("InnerItem", this.innerItem);
          this.intent.putExtra("ShareType", this.shareType);
          // Without keepHistory the new activity is flagged NO_HISTORY, so it is removed from the
          // back stack once the user leaves it.
          if (!this.item.keepHistory)
            this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
          if (this.mode == 0)
          {
            this.context.startActivity(this.intent);
          }
          else if (this.mode == 1)
          {
            // The context must be an Activity here; the result comes back to its onActivityResult
            // with request code 60234.
            Activity activity = (Activity)this.context;
            activity.startActivityForResult(this.intent, 60234);
          }
        }
        else
        {
          ActionView actionView = new ActionView(this.context);
          actionView.setLayoutParams(this.layoutParams);
          // container and layoutParams are used only on this path, and the context must be a
          // BaseActivity for the cast.
          actionView.setup((BaseActivity)this.context, this.item, this.result, 0);
          this.container.addView(actionView);
        }
      }
      else
        ActionLauncher.showMessage((Activity)this.context, this.result.status.message, this.result.status);
    }
    else
      ActionLauncher.showMessage((Activity)this.context, this.context.getString(2131165199), null);
    // Runs after every branch, so the dialog shown in the constructor closes whatever the outcome.
    this.dialog.dismiss();
    super.onPostExecute(loadedResult);
  }

  private ActionResult requestAction()
  {
    try
    {
      // Exceptions are printed and swallowed, so result keeps its earlier value, which is null on
      // the first run.
      this.result = ApiClient.loadAction(this.context, this.item.zid, this.item.actionId, this.item.sourceId, this.item.actionParam + this.param, this.item, false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return this.result;
  }

  public ActionLoadTask(Context context, ActionItem item, String param, int shareType, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
  {
    this.context = context;
    this.item = item;
    this.mode = mode;
    this.innerItem = innerItem;
    this.container = container;
    this.layoutParams = layoutParams;
    this.shareType = shareType;
    this.param = param;
    // The dialog is shown as soon as the task is built, before execute is called.
    this.dialog = LoadingDialog.create(context);
    this.dialog.show();
  }
}
