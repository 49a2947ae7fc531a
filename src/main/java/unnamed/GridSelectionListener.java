/*
 * Highlights the selected grid cell and restores the background of the cell selected before it.
 * The colour kept in selectedColor is what a cell goes back to when it loses selection.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client753520.view.CListGridView;

public final class GridSelectionListener implements AdapterView.OnItemSelectedListener {
   private CListGridView gridView;
   private int selectedColor;
   private View selectedView = null;

   public GridSelectionListener(CListGridView grdView) {
      this.gridView = grdView;
      this.selectedColor = 0;
      this.selectedView = null;
   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      try {
         // On the first selection selectedView is null, so nothing is restored. On later
         // selections the previous cell gets back the colour stored during the call before.
         if(this.selectedView != null) {
            this.selectedView.setBackgroundColor(this.selectedColor);
         }

         this.selectedColor = this.gridView.getResources().getColor(2131230810);
         this.selectedView = view;
         view.setBackgroundColor(view.getResources().getColor(2131230812));
      } catch (Exception e) {
         ;
      }

   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
      if(this.selectedView != null) {
         this.selectedView.setBackgroundColor(this.selectedColor);
      }

   }
}
