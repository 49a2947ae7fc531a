/*
 * Menu handler that flips the stored NightMode preference and retitles the item to match the new
 * state. It then reloads the content from page 1 so the change is rendered.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentShowNightModeListener
  implements MenuItem.OnMenuItemClickListener
{
  private ContentShowView contentView;

  public ContentShowNightModeListener(ContentShowView contentShowView)
  {
    this.contentView = contentShowView;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item)
  {
    SharedPreferences prefs = this.contentView.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    // The old value picks the title: false before means night mode is now on.
    boolean nightMode = prefs.getBoolean("NightMode", false);
    editor.putBoolean("NightMode", !nightMode);
    editor.commit();
    Context ctx = this.contentView.context;
    int j;
    if (!nightMode)
      j = 2131165330;
    else
      j = 2131165331;
    item.setTitle(ctx.getString(j));
    // Going back to page 1 makes the loader start a fresh buffer instead of appending to the old
    // rendering.
    this.contentView.CurrentPage = 1;
    new Thread(this.contentView.loadContent).start();
    // Returning false lets normal menu handling continue after this one.
    return false;
  }
}
