/*
 * Raises a MyRange's numeric text field by one on each click and keeps the cursor at the end of
 * the text; text that is not an integer is reset to 1.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.component.MyRange;

public final class RangeIncrementListener implements View.OnClickListener {

	private MyRange range;

	public RangeIncrementListener(MyRange s) {
		range = s;
	}

	public final void onClick(View v) {
		try {
			// The step applies only while the value is below both 99999 and the range's maximum;
			// with a maximum of 10, the text 10 stays 10.
			if (Integer.parseInt(MyRange.getInput(range).getText().toString()) < 99999
					&& Integer.parseInt(MyRange.getInput(range).getText().toString()) < MyRange.getMaxValue(range)) {
				MyRange.getInput(range).setText(
						(Integer.parseInt(MyRange.getInput(range).getText()
								.toString()) + 1)
								+ "");
			}
			MyRange.getInput(range).setSelection(
					MyRange.getInput(range).getText().length());
			if (MyRange.getOnIncreaseListener(range) != null) {
				// the value is only re-parsed; a bad entry falls through to the reset below
				MyRange.getOnIncreaseListener(range);
				Integer.parseInt(MyRange.getInput(range).getText().toString());
			}
		} catch (NumberFormatException e) {
			MyRange.getInput(range).setText("1");
			MyRange.getInput(range).setSelection(
					MyRange.getInput(range).getText().length());
		}
	}
}
