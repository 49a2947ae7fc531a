/*
 * Fetches the user's info off the UI thread, then either opens BaseActivity with the action's
 * details or adds a user info view to a given container. The constructor shows a loading dialog at
 * once. doInBackground calls fetchInfo, and onPostExecute picks a path from the fetch result and
 * from mode. A null or unsuccessful result shows a message through ActionLauncher instead, and the
 * dialog is dismissed on every path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.LayoutRelative;
import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class ActionLoadTask2 extends AsyncTask
{
  private Context context;
  private ActionItem item;
  private InnerItem innerItem;
  private LoadingDialog dialog;
  private UserInfoResult userInfo;
  private Intent intent;
  /**
   * Selects the outcome in onPostExecute: a negative value embeds the view in container, 0 starts
   * the activity, and 1 starts it for a result with request code 60234.
   */
  private int mode;
  private LayoutRelative container;
  private RelativeLayout.LayoutParams params;
  private String plusParams;

  @Override
  protected final Object doInBackground(Object[] args)
  {
    return fetchInfo();
  }

  @Override
  protected final void onPostExecute(Object result)
  {
    // A null here comes from fetchInfo swallowing an exception, and it falls through to the
    // generic message branch below.
    UserInfoResult userInfo = (UserInfoResult)result;
    if (userInfo != null)
      if (userInfo.result.success)
        if (mode >= 0)
        {
          intent = new Intent(context, BaseActivity.class);
          intent.putExtra("UserInfo", this.userInfo);
          intent.putExtra("PlusParams", plusParams);
          intent.putExtra("ActionItem", item);
          intent.putExtra("ZID", item.zid);
          intent.putExtra("ActionID", item.actionId);
          intent.putExtra("SourceID", item.sourceId);
          intent.putExtra("ActionParam", item.actionParam);
          intent.putExtra("InnerItem", innerItem);
          // Unless the item keeps history, the opened activity leaves no history entry.
          if (!item.keepHistory)
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
          // Mode 1 casts context to Activity because startActivityForResult needs one, so a plain
          // non-activity Context would throw ClassCastException.
          if (mode == 0)
          {
            context.startActivity(intent);
          }
          else if (mode == 1)
          {
            ((Activity)context).startActivityForResult(intent, 60234);
          }
        }
        else
        {
          // This branch needs context to be a BaseActivity for bindData, and it needs container
          // and params to be set by the caller.
          WeShopUserInfoView userInfoView = new WeShopUserInfoView(context);
          userInfoView.setLayoutParams(params);
          userInfoView.bindData((BaseActivity)context, userInfo, plusParams);
          container.addView(userInfoView);
        }
      else
        ActionLauncher.showMessage((Activity)context, userInfo.result.message, userInfo.result);
    else
      ActionLauncher.showMessage((Activity)context, context.getString(2131165199), null);
    // Runs after every branch, so the dialog shown in the constructor is closed whatever the
    // result.
    dialog.dismiss();
    super.onPostExecute(userInfo);
  }

  /**
   * Shows the loading dialog immediately, so it is already up before execute() starts the fetch.
   */
  public ActionLoadTask2(Context context, ActionItem item, String plusParams, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams params)
  {
    this.context = context;
    this.item = item;
    this.mode = mode;
    this.innerItem = innerItem;
    this.container = container;
    this.params = params;
    this.plusParams = plusParams;
    this.dialog = LoadingDialog.create(context);
    this.dialog.show();
  }

  /**
   * An exception is printed and swallowed, and userInfo keeps its previous value, which is null on
   * a first run.
   */
  private UserInfoResult fetchInfo()
  {
    try
    {
      this.userInfo = ApiClient.getUserInfo(this.context);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return this.userInfo;
  }
}
