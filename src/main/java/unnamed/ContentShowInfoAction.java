/*
 * Refresh callback that copies the loaded page's title and action items into the hosting
 * activity's title bar.
 */
package unnamed;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentShowInfoAction
  implements RefreshCallback
{
  private ContentShowView contentView;

  public ContentShowInfoAction(ContentShowView contentShowView)
  {
    this.contentView = contentShowView;
  }

  @Override
  public final void onRefresh()
  {
    // Reads contentshowInfo at call time, so a load must already have filled it.
    this.contentView.context.setTitleBar(this.contentView.contentshowInfo.title, this.contentView.contentshowInfo.actionItems);
  }
}
