package unnamed;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class CommentListUpdateRunnable
  implements Runnable
{
  private CommentListLoader view;

  CommentListUpdateRunnable(CommentListLoader loader)
  {
    this.view = loader;
  }

  @Override
  public final void run() {
    // Shows the status message of the failed comment page that the loader stored in the view.
    WeShopCommentListView.showError(this.view.view, WeShopCommentListView.getActivity(this.view.view), WeShopCommentListView.getCommentPage(this.view.view).status.message);
  }
}
