/*
 * The text of a module text cell (TextCellView). bind draws the cell's look from its PageConfig:
 * styles above 1 get a frame in the page's line colour, and the selected cell (mode 1) gets a bar
 * in the selected text colour along its bottom.
 */
package cn.ralrotra.client753520.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.PageConfig;

public final class FrameTextView extends TextView {
	private final Paint paint = new Paint();
	private int frameColor, barColor;

	public FrameTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Mode 1 is the selected look, any other the normal one. */
	public void bind(PageConfig config, int mode, ModulePageLayout.Colors style) {
		frameColor = config.style > 1 ? style.lineColor : 0;
		barColor = mode == 1 ? config.selectedTextColor : 0;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float d = getResources().getDisplayMetrics().density;
		if (frameColor != 0) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(d);
			paint.setColor(frameColor);
			canvas.drawRect(d / 2, d / 2, getWidth() - d / 2, getHeight() - d / 2, paint);
		}
		if (barColor != 0) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(barColor);
			canvas.drawRect(0, getHeight() - 3 * d, getWidth(), getHeight(), paint);
		}
	}
}
