/*
 * Refresh hook for the person page: it reports the stored page's status to the activity's
 * page-loaded handler, so a page must already be stored.
 */
package unnamed;

import cn.ralrotra.client753520.view.PersonDetailPageView;

public final class PersonRefreshCallback
  implements RefreshCallback
{
  private PersonDetailPageView view;

  public PersonRefreshCallback(PersonDetailPageView view)
  {
    this.view = view;
  }

  @Override
  public final void onRefresh() {
    PersonDetailPageView.getActivity(this.view).onPageLoaded(PersonDetailPageView.getPage(this.view).status);
  }
}
