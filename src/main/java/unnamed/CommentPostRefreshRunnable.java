/*
 * Shows the status message of a comment submission result as an error on the comment list view,
 * through the view's error display and its activity.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class CommentPostRefreshRunnable
  implements Runnable
{
  private CommentSubmitTask owner;
  private ApiResult item;

  CommentPostRefreshRunnable(CommentSubmitTask owner, ApiResult item)
  {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public final void run() {
    WeShopCommentListView.showError(this.owner.view, WeShopCommentListView.getActivity(this.owner.view), this.item.status.message);
  }
}
