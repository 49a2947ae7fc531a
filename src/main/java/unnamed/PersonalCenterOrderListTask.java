/*
 * Background loader for one page of orders. It appends kid=4 to the view's list-action URL and
 * fetches the view's current order page. It then posts a result or error task to the UI handler.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

public final class PersonalCenterOrderListTask
  implements Runnable
{
  final WeShopPersonalCenterView view;

  public PersonalCenterOrderListTask(WeShopPersonalCenterView view)
  {
    this.view = view;
  }

  @Override
  public final void run()
  {
    try
    {
      String url = WeShopPersonalCenterView.getListAction(this.view).url + "&kid=4";
      // The page number is read from the view, so it must be set before the thread starts; each
      // page asks for 20 items.
      HomePageData data = ApiClient.fetchList(WeShopPersonalCenterView.getActivity(this.view), url, WeShopPersonalCenterView.getOrderPage(this.view), 20);
      // An unsuccessful status or an exception posts the task that dismisses the progress dialog.
      if (data.status.success)
        WeShopPersonalCenterView.getUiHandler(this.view).post(new PersonalCenterOrderListResultTask(this, data));
      else
        WeShopPersonalCenterView.getUiHandler(this.view).post(new PersonalCenterOrderListErrorTask(this));
    }
    catch (Exception e)
    {
      WeShopPersonalCenterView.getUiHandler(this.view).post(new PersonalCenterOrderListErrorTask(this));
      e.printStackTrace();
    }
  }
}
