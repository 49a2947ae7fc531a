/*
 * When clicked, runs the given ActionItem through the host adapter's view: it sets the action as
 * pending, then runs it at once, in that order.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CListGridImgTxtView;

final class ImgTxtClickListener implements View.OnClickListener {
   private TabListAdapter host;
   private ActionItem item;

   ImgTxtClickListener(TabListAdapter host, ActionItem item) {
      this.host = host;
      this.item = item;
   }

   @Override
   final public void onClick(View view) {
      CListGridImgTxtView.setPendingAction(this.host.view, this.item);
      CListGridImgTxtView.runPendingAction(this.host.view);
   }
}
