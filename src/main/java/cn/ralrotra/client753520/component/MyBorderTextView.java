/*
 * An option of an item's colour, size or spec choice: text in a border that turns thick and red
 * when the option is checked; a disabled option (no stock for the current choice) is greyed.
 */
package cn.ralrotra.client753520.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public final class MyBorderTextView extends TextView {
	private final Paint paint = new Paint();
	private boolean checked;

	public MyBorderTextView(Context context) {
		this(context, null);
	}

	public MyBorderTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		setGravity(Gravity.CENTER);
		int pad = (int) (8 * getResources().getDisplayMetrics().density);
		setPadding(pad, pad / 2, pad, pad / 2);
	}

	public boolean isChecked() {
		return checked;
	}

	public boolean isCheckedState() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		setTextColor(enabled ? 0xff333333 : 0xffbbbbbb);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float w = getResources().getDisplayMetrics().density * (checked ? 2 : 1);
		paint.setStrokeWidth(w);
		paint.setColor(checked ? 0xffe4393c : isEnabled() ? 0xff999999 : 0xffdddddd);
		canvas.drawRect(w / 2, w / 2, getWidth() - w / 2, getHeight() - w / 2, paint);
	}
}
