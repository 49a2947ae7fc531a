/*
 * Listens to the category panel's show animation. At start it marks the panel as animating and
 * posts an ExpandDelayRunnable 400 ms later. At end it marks the panel expanded and no longer
 * animating.
 */
package unnamed;

import android.view.animation.Animation;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

final class CategoryAnimationListener
  implements Animation.AnimationListener
{
  final CategoryPanel panel;
  
  CategoryAnimationListener(CategoryPanel paramCategoryPanel)
  {
    this.panel = paramCategoryPanel;
  }
  
  public final void onAnimationEnd(Animation paramAnimation)
  {
    this.panel.expanded = true;
    this.panel.animating = false;
  }
  
  public final void onAnimationRepeat(Animation paramAnimation)
  {
  }
  
  public final void onAnimationStart(Animation paramAnimation)
  {
    this.panel.animating = true;
    WeShopShopHomeView.getUiHandler(this.panel.shopHomeView).postDelayed(new ExpandDelayRunnable(this), 400L);
  }
}
