/*
 * Fetches one page of up to 20 comments for the view's current action item and page index, and
 * stores it on the view. Type 222 reads from the review source and all other types from the
 * regular one. On success the page index and page count are copied from the response paging, the
 * list is marked fully loaded when they match, and the view posts the merge. A failed status or an
 * exception is handed to the UI handler for display.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCommentListView;

public final class CommentListLoader
  implements Runnable
{
  final WeShopCommentListView view;

  public CommentListLoader(WeShopCommentListView view)
  {
    this.view = view;
  }

  @Override
  public final void run() {
    // Set before the request; the exception path clears it again before reporting the error.
    WeShopCommentListView.setLoading(this.view, true);
    try {
      // item type 222 loads its comments from a separate source
      if (WeShopCommentListView.getActionItem(this.view).actionType == 222) {
        WeShopCommentListView.setCommentPage(this.view, ApiClient.loadReviewComments(WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getActionItem(this.view).actionParam, WeShopCommentListView.getPageIndex(this.view), 20));
      }
      else {
        WeShopCommentListView.setCommentPage(this.view, ApiClient.loadComments(WeShopCommentListView.getActivity(this.view), WeShopCommentListView.getActionItem(this.view).actionParam, WeShopCommentListView.getPageIndex(this.view), 20));
      }
      if (!WeShopCommentListView.getCommentPage(this.view).status.success) {
        WeShopCommentListView.getUiHandler(this.view).post(new CommentListUpdateRunnable(this));
      }
      else {
        // The stored index is replaced by the one the server returns, so later loads continue from
        // what was actually delivered.
        WeShopCommentListView.setPageIndex(this.view, WeShopCommentListView.getCommentPage(this.view).paging.pageIndex);
        WeShopCommentListView.setPageCount(this.view, WeShopCommentListView.getCommentPage(this.view).paging.pageCount);

        // Example: page 3 of 3 sets allLoaded to true, while page 2 of 3 sets it to false.
        if (WeShopCommentListView.getPageIndex(this.view) == WeShopCommentListView.getPageCount(this.view))
          WeShopCommentListView.getListView(this.view).allLoaded = true;
        else {
          WeShopCommentListView.getListView(this.view).allLoaded = false;
        }
        WeShopCommentListView.postUpdate(this.view);
      }
    } catch (Exception e) {
      WeShopCommentListView.setLoading(this.view, false);
      WeShopCommentListView.getUiHandler(this.view).post(new CommentListErrorRunnable(this, e));
    }
  }
}
