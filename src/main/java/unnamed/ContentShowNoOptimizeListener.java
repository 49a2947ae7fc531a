/*
 * Menu handler that toggles the stored NoOptimize flag between 0 and 1 and retitles the item for
 * the new value. It then reloads the content from page 1, because the loader reads this flag on
 * every fetch.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentShowNoOptimizeListener
  implements MenuItem.OnMenuItemClickListener
{
  private ContentShowView contentView;

  public ContentShowNoOptimizeListener(ContentShowView contentShowView)
  {
    this.contentView = contentShowView;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item)
  {
    SharedPreferences prefs = this.contentView.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    // Adding one mod 2 turns 0 into 1 and 1 into 0. A stored value outside that range, such as 4,
    // becomes 1.
    int i = (1 + prefs.getInt("NoOptimize", 0)) % 2;
    editor.putInt("NoOptimize", i);
    editor.commit();
    Context ctx = this.contentView.context;
    int j;
    if (i == 0)
      j = 2131165327;
    else
      j = 2131165326;
    item.setTitle(ctx.getString(j));
    this.contentView.CurrentPage = 1;
    new Thread(this.contentView.loadContent).start();
    return false;
  }
}
