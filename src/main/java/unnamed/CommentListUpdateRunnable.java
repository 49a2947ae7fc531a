/*
 * Shows the status message of a comment page whose load reported failure, reading the page the
 * loader stored on the view.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class CommentListUpdateRunnable
  implements Runnable
{
  private CommentListLoader loader;

  CommentListUpdateRunnable(CommentListLoader loader)
  {
    this.loader = loader;
  }

  @Override
  public final void run() {
    WeShopCommentListView.showError(this.loader.view, WeShopCommentListView.getActivity(this.loader.view), WeShopCommentListView.getCommentPage(this.loader.view).status.message);
  }
}
