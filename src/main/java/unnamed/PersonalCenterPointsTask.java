/*
 * Background sign-in call to the member's sign-in action URL. Only a successful response posts
 * PersonalCenterPointsResultTask to the UI handler.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

public final class PersonalCenterPointsTask
  implements Runnable
{
  final WeShopPersonalCenterView view;

  public PersonalCenterPointsTask(WeShopPersonalCenterView view)
  {
    this.view = view;
  }

  @Override
  public final void run()
  {
    try
    {
      PointsResponse response = ApiClient.signIn(WeShopPersonalCenterView.getActivity(this.view), WeShopPersonalCenterView.getMemberInfo(this.view).signInAction.url);
      // A failed status changes nothing on screen; an exception is only logged.
      if (response.status.success)
        WeShopPersonalCenterView.getUiHandler(this.view).post(new PersonalCenterPointsResultTask(this, response));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
