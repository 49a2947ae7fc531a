/*
 * Handles a choice in a list dialog built from a page's actions. The first actions.size() indices
 * run the matching action, and the index just past them loads more when the page is not the last
 * one.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CListGridView;

public final class GridItemClickListener2 implements DialogInterface.OnClickListener {
   private CListGridView gridView;
   private ActionResultData pageData;
   private Context context;
   private CharSequence[] sequences;

   public GridItemClickListener2(CListGridView gridView, ActionResultData pageData, Context context, CharSequence[] sequences) {
      this.gridView = gridView;
      this.pageData = pageData;
      this.context = context;
      this.sequences = sequences;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // With 3 actions, indices 0 to 2 run an action, and index 3 starts the load task unless
      // lastPage is set; any other index does nothing.
      if(which < this.pageData.actions.size()) {
         ActionLauncher.runAction(this.context, this.pageData.actions.get(which), null);
      } else if(which == this.pageData.actions.size() && !this.pageData.lastPage) {
         (new Thread(CListGridView.getLoadTask(this.gridView))).start();
      } else {
         CharSequence[] items = this.sequences;
      }

   }
}
