/*
 * Tracks the menu bar's show animation. The bar is flagged as animating from start to end, and
 * shown becomes true only when the animation ends, so it keeps its earlier value until then.
 */
package unnamed;

import android.view.animation.Animation;

import cn.ralrotra.client753520.view.BaseMenuBar;

public final class MenuShowListener
  implements Animation.AnimationListener
{
  private BaseMenuBar menuBar;

  public MenuShowListener(BaseMenuBar menuBar)
  {
    this.menuBar = menuBar;
  }

  public final void onAnimationEnd(Animation animation)
  {
    BaseMenuBar.setShown(this.menuBar, true);
    BaseMenuBar.setAnimating(this.menuBar, false);
  }

  public final void onAnimationRepeat(Animation animation)
  {
  }

  public final void onAnimationStart(Animation animation)
  {
    BaseMenuBar.setAnimating(this.menuBar, true);
  }
}
