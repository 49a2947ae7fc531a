/*
 * Calls toggle on the menu bar it was built with whenever the view is clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.BaseMenuBar;

public final class MenuBarClickListener
  implements View.OnClickListener
{
  private BaseMenuBar menuBar;

  public MenuBarClickListener(BaseMenuBar menuBar)
  {
    this.menuBar = menuBar;
  }

  public final void onClick(View view)
  {
    this.menuBar.toggle();
  }
}
