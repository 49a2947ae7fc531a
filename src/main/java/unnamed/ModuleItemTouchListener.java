/*
 * Gives a module row touch feedback: a press sets the touchdown colour, and any action other than
 * down or move restores the row. In grid mode the restore is the touchhover colour; in list mode
 * the item style is applied again and, for styles 8 and 9, the stripe colour for the stored
 * position, matching what ModuleImageAdapter.getView sets at inflation.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.ModulePageLayout;

final class ModuleItemTouchListener implements View.OnTouchListener {
	private ModuleImageAdapter owner;
	private int position;

	ModuleItemTouchListener(ModuleImageAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	public final boolean onTouch(View v, MotionEvent r) {
		if (r.getAction() == MotionEvent.ACTION_DOWN) {
			v.setBackgroundColor(v.getResources().getColor(R.color.touchdown));
		} else if (r.getAction() != MotionEvent.ACTION_MOVE) {
			if (owner.gridMode) {
				v.setBackgroundColor(v.getResources().getColor(
						R.color.touchhover));
			} else {
				// / set color back
				if (owner.info.style != 0) {
					v.setBackgroundColor(v.getResources().getColor(
							R.color.touchhover));
				}
				ModulePageLayout.applyItemStyle(owner.layout, v, owner.info.style);
				if (owner.info.style > 7) {
					if (owner.info.style == 8) {
						if (position % 2 == 0) {
							v.setBackgroundColor(ModulePageLayout.getColors(owner.layout).stripeEvenColor);
						} else {
							v.setBackgroundColor(ModulePageLayout.getColors(owner.layout).stripeOddColor);
						}
					} else if (owner.info.style == 9) {
						if (position % 2 == 0) {
							v.setBackgroundColor(ModulePageLayout.getColors(owner.layout).accentEvenColor);
						} else {
							v.setBackgroundColor(ModulePageLayout.getColors(owner.layout).accentOddColor);
						}
					}
				}
			}
		}
		// Returning false leaves the event unconsumed, so the row's click listener still fires.
		return false;
	}
}
