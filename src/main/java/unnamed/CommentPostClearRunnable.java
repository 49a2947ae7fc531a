/*
 * Runs after a comment is posted: hides the soft keyboard, empties and unfocuses the input, and
 * resets its background. It then inserts the returned comment at the head of the shared list and
 * notifies the adapter. It changes views, so it belongs on the UI thread, and it needs the adapter
 * to exist already.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class CommentPostClearRunnable
  implements Runnable
{
  private CommentSubmitTask owner;
  private ApiResult item;

  CommentPostClearRunnable(CommentSubmitTask owner, ApiResult item)
  {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public final void run() {
    WeShopCommentListView.getInputMethodManager(this.owner.view).hideSoftInputFromWindow(WeShopCommentListView.getCommentInput(this.owner.view).getWindowToken(), 0);
    WeShopCommentListView.getCommentInput(this.owner.view).setText("");
    WeShopCommentListView.getCommentInput(this.owner.view).setBackgroundResource(2130837520);
    WeShopCommentListView.getCommentInput(this.owner.view).clearFocus();
    WeShopCommentListView.getComments(this.owner.view).add(0, this.item.comment);
    WeShopCommentListView.getCommentAdapter(this.owner.view).notifyDataSetChanged();
  }
}
