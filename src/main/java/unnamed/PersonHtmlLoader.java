/*
 * Loads the person detail page for the view's action item on the calling thread and hands the
 * outcome to the view. While the view's loading flag is set, a further call returns at once. On
 * success the detail content is shown, the flag is cleared and the progress dialog is dismissed. A
 * failed status is posted to the UI handler for display. An exception clears the flag, dismisses
 * the dialog and posts an error dialog.
 */
package unnamed;

import cn.ralrotra.client753520.view.PersonDetailPageView;

public final class PersonHtmlLoader
  implements Runnable
{
  final PersonDetailPageView view;

  public PersonHtmlLoader(PersonDetailPageView view)
  {
    this.view = view;
  }

  @Override
  public final void run() {
    if (!PersonDetailPageView.isLoading(this.view)) {
      PersonDetailPageView.setLoading(this.view, true);
      // Debug log lines bracket the network call, so its duration can be read from the log.
      ApiClient.debugLog("AppDebug", "StartLoadingHtml");
      try {
        PersonDetailPageView.setPage(this.view, ApiClient.loadPage(PersonDetailPageView.getActivity(this.view), PersonDetailPageView.getActionItem(this.view).zid, PersonDetailPageView.getActionItem(this.view).actionId, "", PersonDetailPageView.getActionItem(this.view).actionParam, 1, 0, "", "", 200, PersonDetailPageView.getActionItem(this.view), true));
        ApiClient.debugLog("AppDebug", "EndLoadingHtml");
        if (!PersonDetailPageView.getPage(this.view).status.success) {
          ActionResultData data = PersonDetailPageView.getPage(this.view).status;
          PersonDetailPageView.getUiHandler(this.view).post(new PersonHtmlDisplayRunnable(this, data));
        } else {
          // Only the personDetail part of the page content is passed on for display.
          PersonDetailPageView.showDetail(this.view, PersonDetailPageView.getActivity(this.view), PersonDetailPageView.getPage(this.view).content.personDetail);
          PersonDetailPageView.setLoading(this.view, false);
          PersonDetailPageView.getProgressDialog(this.view).dismiss();
        }
      } catch (Exception e) {
        e.printStackTrace();
        PersonDetailPageView.setLoading(this.view, false);
        PersonDetailPageView.getProgressDialog(this.view).dismiss();
        PersonDetailPageView.getUiHandler(this.view).post(new PersonErrorRunnable(this, e));
      }
    }
  }
}
