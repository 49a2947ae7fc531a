/*
 * Once a page has loaded, passes the grid's current page data to the owning activity through
 * onPageLoaded.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListGridView;

public final class GridPageCallback implements RefreshCallback {
   private CListGridView gridView;

   public GridPageCallback(CListGridView gridView2) {
      super();
      this.gridView = gridView2;
   }

   @Override
   public final void onRefresh() {
      CListGridView.getActivity(this.gridView).onPageLoaded(CListGridView.getPageData(this.gridView).status);
   }
}
