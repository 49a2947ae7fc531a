/*
 * Hands a menu to a ContentShowView and asks it to reload that menu.
 */
package unnamed;

import android.view.Menu;

import cn.ralrotra.client753520.view.ContentShowView;

public class ContentMenuController
{
  public final ContentShowView contentView;

  public ContentMenuController(ContentShowView paramContentShowView)
  {
    this.contentView = paramContentShowView;
  }

  public void updateMenu(Menu paramMenu)
  {
    this.contentView.mMenu = paramMenu;
    // true ^ x negates x, so reloadMenu receives true only when OrgURL is not empty.
    this.contentView.reloadMenu(true ^ this.contentView.OrgURL.equals(""));
  }
}
