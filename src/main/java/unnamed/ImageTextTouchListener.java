/*
 * Gives a view press feedback: down sets a numerically given colour resource, and up, outside or
 * cancel set the touchup colour back, while moves change nothing. The constructor's item is
 * ignored.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.MyGridImageTextItem;

public final class ImageTextTouchListener implements View.OnTouchListener {
	
	public ImageTextTouchListener(MyGridImageTextItem item) {
	}

	public final boolean onTouch(View v, MotionEvent motionEvent) {
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundColor(v.getResources().getColor(2131230812));
		} else if (motionEvent.getAction() == MotionEvent.ACTION_UP
				|| motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE
				|| motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
			v.setBackgroundColor(v.getResources().getColor(R.color.touchup));
		}
		// Returning false leaves the event to other handlers such as a click listener.
		return false;
	}
}
