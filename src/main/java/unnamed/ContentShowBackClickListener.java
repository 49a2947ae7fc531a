/*
 * Back button for the content view: it steps back through the view's own history while more than
 * one entry remains, and otherwise finishes the hosting activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentShowBackClickListener
  implements View.OnClickListener
{
  private ContentShowView contentView;

  public ContentShowBackClickListener(ContentShowView contentShowView)
  {
    this.contentView = contentShowView;
  }

  @Override
  public final void onClick(View view)
  {
    // A single entry is the current page, so pressing back then closes the screen.
    if (this.contentView.historyback.size() > 1)
    {
      this.contentView.back();
      return;
    }
    this.contentView.context.finish();
  }
}
