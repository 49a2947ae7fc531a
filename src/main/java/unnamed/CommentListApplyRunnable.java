/*
 * Merges the last loaded comment page into the view's shared comment list and refreshes the list.
 * It reads the page the loader stored on the view, so that page must be set before this runs. On a
 * reload the list is cleared first. Page 1 gets a new adapter set on the list view, while later
 * pages only notify the existing one. The loading flag is cleared at the end, even when the page
 * is empty.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCommentListView;

import java.util.ArrayList;

public final class CommentListApplyRunnable
  implements Runnable
{
  private WeShopCommentListView view;

  public CommentListApplyRunnable(WeShopCommentListView view)
  {
    this.view = view;
  }

  @Override
  public final void run() {
    if (WeShopCommentListView.isReloading(this.view)) {
      WeShopCommentListView.getComments(this.view).clear();
    }
    if (WeShopCommentListView.getCommentPage(this.view).comments.size() > 0) {
      for (CommentItem item : WeShopCommentListView.getCommentPage(this.view).comments) {
        WeShopCommentListView.getComments(this.view).add(item);
      }
      // Pages after the first reuse the adapter that was created when page 1 was applied.
      if (WeShopCommentListView.getPageIndex(this.view) > 1)
        WeShopCommentListView.getCommentAdapter(this.view).notifyDataSetChanged();
      else {
        WeShopCommentListView.setCommentAdapter(this.view, new CommentListAdapter(this.view, WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getListCallback(this.view), WeShopCommentListView.getComments(this.view)));
        WeShopCommentListView.getListView(this.view).setAdapter(WeShopCommentListView.getCommentAdapter(this.view));
      }
    }

    WeShopCommentListView.setLoading(this.view, false);
  }
}
