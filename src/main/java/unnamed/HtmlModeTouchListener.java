/*
 * Lets a floating view on the html-mode activity be dragged vertically and act as a back button
 * when tapped. A down event records the raw Y, arms dragging and clears the dragged flag. Move
 * events shift the view and the activity's menu button by the change in Y, kept between 0 and the
 * activity's maximum bottom. An up event with no drag either goes back in the web view or, with no
 * history, asks whether to exit.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.HtmlModeActivity;

final class HtmlModeTouchListener
  implements View.OnTouchListener
{
  final ActivityHolder holder;

  HtmlModeTouchListener(ActivityHolder paramActivityHolder)
  {
    this.holder = paramActivityHolder;
  }

  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // Only the go-back case returns true; all other events are reported as not handled.
    boolean handled = false;
    switch (paramMotionEvent.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      HtmlModeActivity.setLastTouchY(this.holder.host.activity, (int)paramMotionEvent.getRawY());
      HtmlModeActivity.setDragEnabled(this.holder.host.activity, true);
      HtmlModeActivity.setDragged(this.holder.host.activity, false);
      break;
    case MotionEvent.ACTION_UP:
      // A tap is an up event with no drag recorded since the last down.
      if (!HtmlModeActivity.isDragged(this.holder.host.activity))
      {
        if (this.holder.host.activity.webView.canGoBack())
        {
          this.holder.host.activity.webView.goBack();
          handled = true;
          break;
        }
        // With no page to go back to, an exit dialog appears. Its positive button ends the app and
        // its negative button has its own listener.
        new AlertDialog.Builder(this.holder.host.activity).setIcon(2130837662).setTitle(2131165224).setMessage(2131165372).setPositiveButton(2131165221, new ExitDialogClickListener(this)).setNegativeButton(2131165222, new ExitDialogCancelClickListener(this)).show();
        break;
      }
      // After a drag, the up event only disarms dragging until the next down.
      HtmlModeActivity.setDragEnabled(this.holder.host.activity, false);
      break;
    case MotionEvent.ACTION_MOVE:
      // i is the finger's Y movement since the last applied position. It is added to the top and
      // bottom, while left and right stay unchanged.
      int i = (int)paramMotionEvent.getRawY() - HtmlModeActivity.getLastTouchY(this.holder.host.activity);
      int j = paramView.getLeft();
      int k = HtmlModeActivity.getMenuButton(this.holder.host.activity).getLeft();
      int m = paramView.getTop() + i;
      int n = paramView.getRight();
      int i1 = HtmlModeActivity.getMenuButton(this.holder.host.activity).getRight();
      int i2 = i + paramView.getBottom();
      // Only drag once the finger has moved more than 5 pixels
      if (HtmlModeActivity.isDragEnabled(this.holder.host.activity)
          && (Math.abs(m - paramView.getTop()) > 5 || Math.abs(i2 - paramView.getBottom()) > 5))
      {
        // Clamped at the top: a 40-pixel-high view moved to top -10 is placed at 0 to 40.
        if (m < 0)
        {
          i2 = paramView.getHeight() + 0;
          m = 0;
        }
        // Clamped at the bottom: with a maximum bottom of 500 and a 40-pixel view, a bottom of 520
        // becomes 460 to 500.
        if (i2 > HtmlModeActivity.getMaxBottom(this.holder.host.activity))
        {
          i2 = HtmlModeActivity.getMaxBottom(this.holder.host.activity);
          m = i2 - paramView.getHeight();
        }
        paramView.layout(j, m, n, i2);
        // The menu button gets the same top and bottom, so it moves with the dragged view.
        HtmlModeActivity.getMenuButton(this.holder.host.activity).layout(k, m, i1, i2);
        // Resetting the reference Y makes each move relative to the last applied one, not to the
        // first touch.
        HtmlModeActivity.setLastTouchY(this.holder.host.activity, (int)paramMotionEvent.getRawY());
        HtmlModeActivity.setDragged(this.holder.host.activity, true);
      }
      break;
    default:
      break;
    }
    return handled;
  }
}
