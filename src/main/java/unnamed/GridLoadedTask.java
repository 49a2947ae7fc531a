/*
 * Posted to the UI handler when a page request returns a failed result; it shows that result
 * through the grid's showResult, using the grid's activity.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListGridView;

import java.util.ArrayList;
import java.util.HashMap;

final class GridLoadedTask implements Runnable {
   private GridLoadTask loader;
   private ActionResultData data;
   private String text;

   GridLoadedTask(GridLoadTask loader, ActionResultData data, String text) {
      this.loader = loader;
      this.data = data;
      this.text = text;
   }

   @Override
   public final void run() {
      this.loader.gridView.showResult(CListGridView.getActivity(this.loader.gridView), this.data);
      ArrayList actionItems = new ArrayList();
      HashMap map = new HashMap();
      map.put("text", this.text);
      actionItems.add(map);
   }
}
