/*
 * Reloads the first page of up to 20 review comments for the view's action item. Only when the
 * status reports success does it post a clear of the shared comment list to the view's handler,
 * store the new page and ask the view to post an update. Failures and exceptions leave the list as
 * it was, and exceptions are printed.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCommentListView;

public final class CommentListReloadRunnable
  implements Runnable
{
  private WeShopCommentListView view;

  public CommentListReloadRunnable(WeShopCommentListView view)
  {
    this.view = view;
  }

  @Override
  public final void run() {
    try {
      CommentPage commentPageTemp = ApiClient.loadReviewComments(WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getActionItem(this.view).actionParam, 1, 20);
      if (commentPageTemp.status.success) {
        WeShopCommentListView.getHandler(this.view).post(new Runnable() {
          public void run() {
            WeShopCommentListView.getComments(CommentListReloadRunnable.this.view).clear();
          }
        });
        WeShopCommentListView.setCommentPage(this.view, commentPageTemp);
        WeShopCommentListView.postUpdate(this.view);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }
}
