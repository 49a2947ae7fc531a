/*
 * Merges the most recently loaded page into the grid's lists and updates the adapter, the header
 * and the activity. A refresh empties the lists first; otherwise the page's entries or cards are
 * appended. Entries take precedence: cards are used only when the page has no entries. Finally it
 * clears the loading flag, hands the page data to the activity and dismisses the progress dialog.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListGridView;

import java.util.Iterator;

public final class GridRefreshTask implements Runnable {
   private CListGridView gridView;

   public GridRefreshTask(CListGridView gridView) {
      this.gridView = gridView;
   }

   @Override
   public final void run() {
      // The lists are cleared only on a refresh; GridScrollListener sets refreshing to false
      // before a next-page load, so those pages are appended.
      if(CListGridView.isRefreshing(this.gridView)) {
         CListGridView.getEntries(this.gridView).clear();
         CListGridView.getCards(this.gridView).clear();
      }

      // The lists can still hold items only when no refresh cleared them, in which case the
      // existing header is updated instead of being built anew.
      if(CListGridView.getEntries(this.gridView).size() > 0 || CListGridView.getCards(this.gridView).size() > 0) {
         CListGridView.updateHeader(this.gridView, CListGridView.getPageData(this.gridView).header);
      } else {
         this.gridView.initHeader(CListGridView.getPageData(this.gridView).header);
      }

      Iterator entryIterator;
      Iterator cardIterator;
      if(CListGridView.getPageData(this.gridView).entries.size() > 0) {
         entryIterator = CListGridView.getPageData(this.gridView).entries.iterator();

         while(entryIterator.hasNext()) {
            ListEntry entry = (ListEntry)entryIterator.next();
            CListGridView.getEntries(this.gridView).add(entry);
         }

         // From page 2 on, the adapter already on the grid is given the grown list and notified.
         // If it is not a GridImageAdapter, the cast fails, the exception is swallowed and the
         // grid is left as it was. Page 1 installs a new adapter.
         if(CListGridView.getPageIndex(this.gridView) > 1) {
            try {
               GridImageAdapter adapter = (GridImageAdapter)CListGridView.getGridView(this.gridView).getAdapter();
               adapter.items = CListGridView.getEntries(this.gridView);
               adapter.notifyDataSetChanged();
            } catch (Exception e) {
               ;
            }
         } else {
            CListGridView.getGridView(this.gridView).setAdapter(new GridImageAdapter(this.gridView, CListGridView.getActivity(this.gridView)));
         }
      } else if(CListGridView.getPageData(this.gridView).cards.size() > 0) {
         cardIterator = CListGridView.getPageData(this.gridView).cards.iterator();

         while(cardIterator.hasNext()) {
            CardItem card = (CardItem)cardIterator.next();
            CListGridView.getCards(this.gridView).add(card);
         }

         // The same rule holds for cards: GridItemAdapter is reused from page 2 on, and page 1
         // installs a new one.
         if(CListGridView.getPageIndex(this.gridView) > 1) {
            try {
               GridItemAdapter adapter = (GridItemAdapter)CListGridView.getGridView(this.gridView).getAdapter();
               adapter.items = CListGridView.getCards(this.gridView);
               adapter.notifyDataSetChanged();
            } catch (Exception e) {
               ;
            }
         } else {
            CListGridView.getGridView(this.gridView).setAdapter(new GridItemAdapter(this.gridView, CListGridView.getActivity(this.gridView)));
         }
      }

      // These final steps run even when the page had neither entries nor cards.
      CListGridView.setLoading(this.gridView, false);
      CListGridView.getActivity(this.gridView).onPageLoaded(CListGridView.getPageData(this.gridView).status);
      CListGridView.getProgressDialog(this.gridView).dismiss();
   }
}
