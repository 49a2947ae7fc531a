/*
 * Dismiss hook for the person page: it starts loading the page again through the view, passing the
 * view's activity.
 */
package unnamed;

import cn.ralrotra.client753520.view.PersonDetailPageView;

public final class PersonReloadCallback
  implements DismissCallback
{
  private PersonDetailPageView view;

  public PersonReloadCallback(PersonDetailPageView view)
  {
    this.view = view;
  }

  @Override
  public final void onDismiss() {
    PersonDetailPageView.startLoading(this.view, PersonDetailPageView.getActivity(this.view));
  }
}
