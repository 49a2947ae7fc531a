/*
 * Touch handler for the content's web view. It reveals the menu and back controls and keeps focus
 * on the touched view. From the horizontal drag direction it also decides whether the main sliding
 * layout may take the gesture. It never consumes events, so the view still scrolls and clicks as
 * usual.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentShowTouchListener
  implements View.OnTouchListener
{
  private ContentShowView contentView;
  private ActionItem item;

  public ContentShowTouchListener(ContentShowView contentShowView, ActionItem actionItem)
  {
    this.contentView = contentShowView;
    this.item = actionItem;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    // Outside view mode 1, any touch hides the toolbar and shows the menu and back buttons.
    if (this.item.viewMode != 1)
    {
      this.contentView.toolbar.setVisibility(View.GONE);
      this.contentView.menu.setVisibility(View.VISIBLE);
      this.contentView.goback.setVisibility(View.VISIBLE);
    }
    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      // x1 records where the gesture began, and each MOVE compares against it.
      this.contentView.x1 = event.getX();
      if (!view.hasFocus())
        view.requestFocus();
      break;
    case MotionEvent.ACTION_UP:
      if (!view.hasFocus())
        view.requestFocus();
      break;
    case MotionEvent.ACTION_MOVE:
      // For example, down at 100 and a move to 160 gives 100 - 160 = -60, so an unscrolled view
      // makes the layout touchable. Any leftward move, or a page scrolled horizontally, turns it
      // off.
      this.contentView.x2 = event.getX();
      // only let the sliding view take the touch when swiping right from the left edge
      if ((view.getScrollX() == 0) && (this.contentView.x1 - this.contentView.x2 < 0.0F))
        this.contentView.context.mainLayout.setTouchable(true);
      else
        this.contentView.context.mainLayout.setTouchable(false);
      break;
    default:
      break;
    }
    // Returning false lets the view's own touch handling still run.
    return false;
  }
}
