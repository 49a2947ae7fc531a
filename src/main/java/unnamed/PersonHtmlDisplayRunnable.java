/*
 * Shows a failed action result for the person detail page on its view, using the activity of the
 * view that the loader holds.
 */
package unnamed;

import cn.ralrotra.client753520.view.PersonDetailPageView;

final class PersonHtmlDisplayRunnable
  implements Runnable
{
  private PersonHtmlLoader loader;
  private ActionResultData result;

  PersonHtmlDisplayRunnable(PersonHtmlLoader loader, ActionResultData result)
  {
    this.loader = loader;
    this.result = result;
  }

  @Override
  public final void run() {
    this.loader.view.showResultError(PersonDetailPageView.getActivity(this.loader.view), this.result);
  }
}
