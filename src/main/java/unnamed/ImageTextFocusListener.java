/*
 * Colours a view by its focus: a numerically given colour resource while focused and the touchup
 * colour after focus is lost; the item passed to the constructor is not kept.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.MyGridImageTextItem;

public final class ImageTextFocusListener implements View.OnFocusChangeListener {
	
	public ImageTextFocusListener(MyGridImageTextItem item) {
	}

	public final void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			v.setBackgroundColor(v.getResources().getColor(2131230812));
		} else {
			v.setBackgroundColor(v.getResources().getColor(R.color.touchup));
		}
	}
}
