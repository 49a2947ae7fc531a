/*
 * Menu handler that opens the content view's current web url in any app able to view it, through
 * an ACTION_VIEW intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentShowOpenInBrowserListener
  implements MenuItem.OnMenuItemClickListener
{
  private ContentShowView contentView;

  public ContentShowOpenInBrowserListener(ContentShowView contentShowView)
  {
    this.contentView = contentShowView;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item)
  {
    // With no url known yet the click has no effect, and false is returned either way.
    if (this.contentView.webUrl != null)
    {
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setData(Uri.parse(this.contentView.webUrl));
      this.contentView.context.startActivity(intent);
    }
    return false;
  }
}
