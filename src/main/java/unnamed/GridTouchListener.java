/*
 * Touch listener that never consumes an event: returning false lets normal click and scroll
 * handling go on, and the grid it is given is not used.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.view.CListGridView;

public final class GridTouchListener implements View.OnTouchListener {
   public GridTouchListener(CListGridView gridView) {
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return false;
   }
}
