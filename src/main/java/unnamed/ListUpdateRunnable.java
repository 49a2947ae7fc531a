/*
 * Runs on the view's handler after a successful page load and merges the new entries into one of
 * two adapters. State 1 extends the bottom panel and advances the page index. State 2 extends the
 * top panel and advances the page size value. After a non-empty merge the comment list is resized
 * to its children, and the loading dialog is dismissed in every case.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeiboDetailPageView;

import java.util.Iterator;

final class ListUpdateRunnable implements Runnable {
   private WeiboListLoadRunnable runnable;

   ListUpdateRunnable(WeiboListLoadRunnable runnable) {
      this.runnable = runnable;
   }

   public final void run() {
      switch (WeiboDetailPageView.getState(this.runnable.view)) {
      case 1:
         // An empty page leaves the panel untouched, including its trailing entry, and only the
         // dialog is dismissed.
         if (WeiboDetailPageView.getDataHolder(this.runnable.view).data.list.items.size() > 0) {
            try {
               // drop the trailing "load more" entry before appending the new page
               WeiboDetailPageView.getBottomPanel(this.runnable.view).items.remove(WeiboDetailPageView.getBottomPanel(this.runnable.view).getCount() - 1);
               Iterator iterator = WeiboDetailPageView.getDataHolder(this.runnable.view).data.list.items.iterator();

               while (iterator.hasNext()) {
                  WeiboCommentItem entry = (WeiboCommentItem) iterator.next();
                  WeiboDetailPageView.getBottomPanel(this.runnable.view).items.add(entry);
               }

               // A placeholder is added back, and the next page number stored, only when the
               // response reports more. Otherwise the panel ends with its last real entry. For
               // pageInfo.page 2 the next request uses 3.
               if (WeiboDetailPageView.getDataHolder(this.runnable.view).data.list.more != null) {
                  WeiboDetailPageView.getBottomPanel(this.runnable.view).items.add(new WeiboSectionItem(WeiboDetailPageView.getActivity(this.runnable.view).getString(2131165323)));
                  WeiboDetailPageView.setPageIndex(this.runnable.view, WeiboDetailPageView.getDataHolder(this.runnable.view).pageInfo.page + 1);
               }

               WeiboDetailPageView.getBottomPanel(this.runnable.view).notifyDataSetChanged();
               // The list height is recalculated after notifyDataSetChanged, so it counts the
               // newly added rows.
               this.runnable.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getCommentList(this.runnable.view));
            } catch (Exception e) {
               // An exception during the merge is printed, and the dialog is still dismissed after
               // the switch.
               e.printStackTrace();
            }
         }
         break;
      case 2:
         if (WeiboDetailPageView.getDataHolder(this.runnable.view).data.list.items.size() > 0) {
            try {
               // This is the same merge as state 1, applied to the top panel, and the entry
               // removed first is that panel's last one.
               WeiboDetailPageView.getTopPanel(this.runnable.view).items.remove(WeiboDetailPageView.getTopPanel(this.runnable.view).getCount() - 1);
               Iterator iterator = WeiboDetailPageView.getDataHolder(this.runnable.view).data.list.items.iterator();

               while (iterator.hasNext()) {
                  WeiboCommentItem entry = (WeiboCommentItem) iterator.next();
                  WeiboDetailPageView.getTopPanel(this.runnable.view).items.add(entry);
               }

               if (WeiboDetailPageView.getDataHolder(this.runnable.view).data.list.more != null) {
                  WeiboDetailPageView.getTopPanel(this.runnable.view).items.add(new WeiboSectionItem(WeiboDetailPageView.getActivity(this.runnable.view).getString(2131165323)));
                  // The next value is stored through setPageSize, and WeiboListLoadRunnable reads
                  // it back in state 2.
                  WeiboDetailPageView.setPageSize(this.runnable.view, WeiboDetailPageView.getDataHolder(this.runnable.view).pageInfo.page + 1);
               }

               WeiboDetailPageView.getTopPanel(this.runnable.view).notifyDataSetChanged();
               this.runnable.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getCommentList(this.runnable.view));
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

      WeiboDetailPageView.getLoadingDialog(this.runnable.view).dismiss();
   }

}
