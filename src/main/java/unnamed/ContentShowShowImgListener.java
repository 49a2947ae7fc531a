/*
 * Menu handler that toggles the ShowImg preference between 0 and 1 and retitles the item. It then
 * reloads from page 1 so the content is rebuilt under the new setting.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentShowShowImgListener
  implements MenuItem.OnMenuItemClickListener
{
  private ContentShowView contentView;

  public ContentShowShowImgListener(ContentShowView contentShowView)
  {
    this.contentView = contentShowView;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item)
  {
    SharedPreferences prefs = this.contentView.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    // The default of 1 means the first click stores 0, and after that the value alternates.
    int i = (1 + prefs.getInt("ShowImg", 1)) % 2;
    editor.putInt("ShowImg", i);
    editor.commit();
    Context ctx = this.contentView.context;
    int j;
    if (i == 0)
      j = 2131165328;
    else
      j = 2131165329;
    item.setTitle(ctx.getString(j));
    this.contentView.CurrentPage = 1;
    new Thread(this.contentView.loadContent).start();
    return false;
  }
}
