/*
 * Handles the menu entry of type 102 by forwarding the tap to the menu bar's listener through
 * onMenuItemClick. It does nothing when no listener is set.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.BaseMenuBar;

final class MenuItemClickListener
  implements View.OnClickListener
{
  private MenuAdapter adapter;

  MenuItemClickListener(MenuAdapter adapter)
  {
    this.adapter = adapter;
  }

  public final void onClick(View v)
  {
    if (BaseMenuBar.getMenuListener(this.adapter.menuBar) != null)
      BaseMenuBar.getMenuListener(this.adapter.menuBar).onMenuItemClick();
  }
}
