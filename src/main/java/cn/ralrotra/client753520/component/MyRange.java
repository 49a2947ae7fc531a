/*
 * A quantity picker: a minus button, a number field and a plus button. The buttons step the count
 * between 1 and the maximum (RangeDecrementListener, RangeIncrementListener); typed text is cut to
 * five digits and to the maximum, and every valid change is reported to the AmountListener given
 * to setOnChange (RangeTextWatcher).
 */
package cn.ralrotra.client753520.component;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.AmountListener;
import unnamed.RangeDecrementListener;
import unnamed.RangeIncrementListener;
import unnamed.RangeTextWatcher;

public final class MyRange extends LinearLayout {
	private final EditText input;
	private int max = 99999;
	private AmountListener listener;

	public MyRange(Context context) {
		this(context, null);
	}

	public MyRange(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER_VERTICAL);
		Button minus = new Button(context);
		minus.setText("-");
		minus.setOnClickListener(new RangeDecrementListener(this));
		input = new EditText(context);
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		input.setGravity(Gravity.CENTER);
		input.setText("1");
		input.addTextChangedListener(new RangeTextWatcher(this));
		Button plus = new Button(context);
		plus.setText("+");
		plus.setOnClickListener(new RangeIncrementListener(this));
		addView(minus);
		addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(plus);
	}

	public static EditText getInput(MyRange range) {
		return range.input;
	}

	public static int getMax(MyRange range) {
		return range.max;
	}

	public static int getMaxValue(MyRange range) {
		return range.max;
	}

	public static AmountListener getListener(MyRange range) {
		return range.listener;
	}

	/** The buttons report through the text watcher, so they share the one listener. */
	public static AmountListener getOnIncreaseListener(MyRange range) {
		return range.listener;
	}

	public static AmountListener getOnDecreaseListener(MyRange range) {
		return range.listener;
	}

	/** The count in the field; 0 while it holds no number. */
	public int getValue() {
		try {
			return Integer.parseInt(input.getText().toString());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public void setCount(int count) {
		input.setText(String.valueOf(count));
	}

	/** Setting the text again lets the watcher cut a count above the new maximum. */
	public void setMax(int max) {
		this.max = max;
		input.setText(input.getText().toString());
	}

	public void setOnChange(AmountListener listener) {
		this.listener = listener;
	}
}
