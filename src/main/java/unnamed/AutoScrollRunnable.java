/*
 * Loops forever on its own thread, moving the product gallery every three seconds and bouncing
 * between the ends: forward to the last picture, then backward to the first.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

/**
 * Image Slider
 * 商品图片滑动
 */
public final class AutoScrollRunnable
  implements Runnable
{

  private WeShopDetailPageView page;
  
  public AutoScrollRunnable(WeShopDetailPageView page )
  {
    this.page = page;
  }

  @Override
  public final void run()
  {
    while (true)
    {
      try
      {
        // An interrupt is only logged, so the loop carries on.
        Thread.sleep(3000L);
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
      // The position is read before scrolling, so the direction flips on the tick that starts at
      // an end. With 4 pictures, forward ticks from 0, 1 and 2 continue, and a tick from 3 flips
      // to backward.
      int i = WeShopDetailPageView.getGallery(this.page).getSelectedItemPosition();
      WeShopDetailPageView.setScrollFlag(this.page, false);
      if (WeShopDetailPageView.isScrollingBackward(this.page))
      {
        WeShopDetailPageView.getGallery(this.page).scrollToPrevious();
        if (i > 0)
          continue;
        WeShopDetailPageView.setScrollingBackward(this.page, !WeShopDetailPageView.isScrollingBackward(this.page));
        continue;
      }
      WeShopDetailPageView.getGallery(this.page).scrollToNext();
      if (i < WeShopDetailPageView.getDetail(this.page).product.pictures.size() - 1)
        continue;
      WeShopDetailPageView.setScrollingBackward(this.page, !WeShopDetailPageView.isScrollingBackward(this.page));
    }
  }
}
