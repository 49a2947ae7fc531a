/*
 * Fetches one page of personal-center data off the UI thread and passes it to the view's UI
 * handler. run requests the page with the view's action parameter plus kid=2, the view's current
 * page and a page size of 20. On success it stores the user and stats, sets the list's last-page
 * flag, then posts a PersonalCenterUpdater with the result. A failed status or any exception
 * posts a PersonalCenterDismisser, which closes the loading dialog.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

public final class PersonalCenterLoader implements Runnable {
  public PersonalCenterLoader (WeShopPersonalCenterView paramWeShopPersonalCenterView)
  {
    this.personalCenterView = paramWeShopPersonalCenterView;
  }

  public final void run()
  {
    try
    {
      // The current page is read when run executes, so the view's page must be set before this
      // runnable is started.
      final PageResult localPageResult = ApiClient.request(
    	WeShopPersonalCenterView.getActivity(this.personalCenterView), 
        WeShopPersonalCenterView.getActionItem(this.personalCenterView).actionParam + "&kid=2", 
        WeShopPersonalCenterView.getCurrentPage(this.personalCenterView), 
        20);
      
      if (localPageResult.status.success)
      {
    	WeShopPersonalCenterView.setUser(this.personalCenterView, localPageResult.data.user);
    	WeShopPersonalCenterView.setStats(this.personalCenterView, localPageResult.data.stats);
        
        // the list stops loading more once the last page has been reached
        if (WeShopPersonalCenterView.getCurrentPage(this.personalCenterView) == WeShopPersonalCenterView.getPageCount(this.personalCenterView))
          WeShopPersonalCenterView.getListView(this.personalCenterView).reachedEnd = true;
        else
          WeShopPersonalCenterView.getListView(this.personalCenterView).reachedEnd = false;
        
    	WeShopPersonalCenterView.getUiHandler(this.personalCenterView).post(new PersonalCenterUpdater(this, localPageResult));
      } 
      else
        WeShopPersonalCenterView.getUiHandler(this.personalCenterView).post(new PersonalCenterDismisser(this));
    } 
    catch (Exception localException)
    {
      WeShopPersonalCenterView.getUiHandler(this.personalCenterView).post(new PersonalCenterDismisser(this));
      localException.printStackTrace();
    }
  }
  
  final WeShopPersonalCenterView personalCenterView;
}
