/*
 * Shows the message of an exception caught while loading comments as an error on the comment list
 * view, using the loader's view and its activity.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class CommentListErrorRunnable
  implements Runnable
{
  private CommentListLoader owner;
  private Exception error;

  CommentListErrorRunnable(CommentListLoader owner, Exception error)
  {
    this.owner = owner;
    this.error = error;
  }

  @Override
  public final void run() {
    WeShopCommentListView.showError(this.owner.view, WeShopCommentListView.getActivity(this.owner.view), this.error.getMessage());
  }
}
