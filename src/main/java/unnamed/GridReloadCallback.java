/*
 * Callback that reloads the grid by calling CListGridView.reload whenever onReload is triggered.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListGridView;

public final class GridReloadCallback implements DismissCallback {
   private CListGridView gridView;

   public GridReloadCallback(CListGridView gridView) {
      super();
      this.gridView = gridView;
   }

   @Override
   public final void onDismiss() {
      CListGridView.reload(this.gridView);
   }
}
