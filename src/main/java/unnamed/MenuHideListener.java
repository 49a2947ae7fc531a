/*
 * Tracks the menu bar's hide animation. The bar is flagged as animating when the animation starts,
 * and at the end it is marked not shown and the flag is cleared. MenuShowListener does the same
 * but sets shown to true.
 */
package unnamed;

import android.view.animation.Animation;

import cn.ralrotra.client753520.view.BaseMenuBar;

public final class MenuHideListener
  implements Animation.AnimationListener
{
  private BaseMenuBar menuBar;

  public MenuHideListener(BaseMenuBar menuBar)
  {
    this.menuBar = menuBar;
  }

  public final void onAnimationEnd(Animation animation)
  {
    BaseMenuBar.setShown(this.menuBar, false);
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
