/*
 * Scroll listener on the grid that starts loading the next page when the end of the list comes
 * into view.
 */
package unnamed;

import android.widget.AbsListView;

import cn.ralrotra.client753520.view.CListGridImgTxtView;

public final class LoadMoreScrollListener
  implements AbsListView.OnScrollListener
{
  private CListGridImgTxtView gridView;

  public LoadMoreScrollListener(CListGridImgTxtView gridView)
  {
    this.gridView = gridView;
  }

  // loads the next page once the end of the list is reached
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    // All of these must hold: the list is longer than the screen, the last item is visible, the
    // first visible position differs from the last trigger, pages remain and no load is running.
    // For example, with 20 items and 8 visible from 12, 12 + 8 = 20 triggers once, and later
    // callbacks still at 12 are ignored.
    if ((visibleItemCount < totalItemCount) && (firstVisibleItem + visibleItemCount == totalItemCount) && (firstVisibleItem != CListGridImgTxtView.getLastFirstVisible(this.gridView)) && (CListGridImgTxtView.getPage(this.gridView) < CListGridImgTxtView.getPageCount(this.gridView)) && (!CListGridImgTxtView.isLoading(this.gridView)))
    {
      // Recording the position before starting keeps repeated scroll callbacks at the same
      // position from starting a second load.
      CListGridImgTxtView.setLastFirstVisible(this.gridView, firstVisibleItem);
      CListGridImgTxtView.setRefreshing(this.gridView, false);
      CListGridImgTxtView.nextPage(this.gridView);
      CListGridImgTxtView.getLoadingDialog(this.gridView).show();
      new Thread(CListGridImgTxtView.getLoadTask(this.gridView)).start();
    }
  }

  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
  }
}
