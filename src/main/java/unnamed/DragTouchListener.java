/*
 * Turns touch moves on the personal center into a pull-down of its header. While the pull
 * tracker's offset is negative, the header's top margin follows half the offset. On release,
 * either a refresh starts or the hint is hidden, and MarginAnimationTask moves the header back in
 * steps.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

public final class DragTouchListener
        implements View.OnTouchListener
{
    private WeShopPersonalCenterView centerView;

    public DragTouchListener(WeShopPersonalCenterView centerView)
    {
        this.centerView = centerView;
    }

    public final boolean onTouch(View v, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only a release past -100 starts a refresh; a shorter pull just hides the hint that
            // was shown during the move.
            if (WeShopPersonalCenterView.getPullTracker(this.centerView).offset < -100)
                WeShopPersonalCenterView.startRefresh(this.centerView);
            else {
                WeShopPersonalCenterView.getRefreshHintView(this.centerView).setVisibility(View.GONE);
            }
        }
        LinearLayout.LayoutParams _productListLayoutParams = (LinearLayout.LayoutParams)WeShopPersonalCenterView.getHeaderView(this.centerView).getLayoutParams();

        if ((WeShopPersonalCenterView.getPullTracker(this.centerView).offset < 0) && (event.getAction() == MotionEvent.ACTION_MOVE)) {
            if (WeShopPersonalCenterView.getPullTracker(this.centerView).offset < -100) {
                WeShopPersonalCenterView.getRefreshHintView(this.centerView).setVisibility(View.VISIBLE);
            }
            // Only half the offset is applied: with 150dip = 300px and offset -200, the top margin
            // becomes -(300 - 100) = -200.
            _productListLayoutParams.setMargins(0, -(DensityUtil.dipToPx(WeShopPersonalCenterView.getActivity(this.centerView), 150.0F) + WeShopPersonalCenterView.getPullTracker(this.centerView).offset / 2), 0, 0);
            WeShopPersonalCenterView.getHeaderView(this.centerView).setLayoutParams(_productListLayoutParams);
        }
        else if ((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL)) {
            // The distance left to move the header back: with a margin of -200 and 150dip = 300px
            // this is 100, animated in steps of -10.
            int _incrementTotal = DensityUtil.dipToPx(WeShopPersonalCenterView.getActivity(this.centerView), 150.0F) - Math.abs(((LinearLayout.LayoutParams)WeShopPersonalCenterView.getHeaderView(this.centerView).getLayoutParams()).topMargin);
            new MarginAnimationTask(centerView)
                    .execute(new Integer[] { Integer.valueOf(_incrementTotal), Integer.valueOf(-10) });
        }

        // Returning false leaves the event unconsumed, so the view still handles it itself.
        return false;
    }


}
