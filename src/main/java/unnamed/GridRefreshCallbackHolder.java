/*
 * On refresh, passes the grid view's current items to its adapter through setItems.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListGridImgTxtView;

public final class GridRefreshCallbackHolder
  implements RefreshCallback
{
  private CListGridImgTxtView gridView;

  public GridRefreshCallbackHolder(CListGridImgTxtView gridView)
  {
    this.gridView = gridView;
  }

  @Override
  public final void onRefresh()
  {
    CListGridImgTxtView.getAdapter(this.gridView).setItems(CListGridImgTxtView.getItems(this.gridView));
  }
}
