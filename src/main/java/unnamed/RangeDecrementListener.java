/*
 * Lowers a MyRange's numeric text field by one on each click without going below 1; text that does
 * not parse as an integer is reset to 1 and the cursor moved to its end.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.component.MyRange;

public final class RangeDecrementListener implements View.OnClickListener {

	private MyRange range;

	public RangeDecrementListener(MyRange s) {
		range = s;
	}

	public final void onClick(View v) {
		try {

			int value = Integer.parseInt(MyRange.getInput(range).getText().toString());
			// Values of 1 or less are left unchanged and the cursor is not moved, so 0 stays 0.
			if (value > 1) {
				MyRange.getInput(range).setText(
						(value - 1) + "");
				MyRange.getInput(range).setSelection(
						MyRange.getInput(range).getText().length());
			}
			if (MyRange.getOnDecreaseListener(range) != null) {
				// the value is only re-parsed; a bad entry falls through to the reset below
				MyRange.getOnDecreaseListener(range);
				Integer.parseInt(MyRange.getInput(range).getText().toString());
			}
		} catch (NumberFormatException e) {
			MyRange.getInput(range).setText("1");
			MyRange.getInput(range).setSelection(
					MyRange.getInput(range).getText().length());
		}
	}
}
