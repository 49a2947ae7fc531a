/*
 * Forwards onDismiss to CListGridImgTxtView.dismissLoading for the grid view given at
 * construction.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListGridImgTxtView;

public final class GridDismissCallbackHolder
  implements DismissCallback
{
  private CListGridImgTxtView gridView;

  public GridDismissCallbackHolder(CListGridImgTxtView gridView)
  {
    this.gridView = gridView;
  }

  @Override
  public final void onDismiss()
  {
    CListGridImgTxtView.dismissLoading(this.gridView);
  }
}
