/*
 * An ImageView with a thin grey frame drawn over its edges, used for the image cards and banners
 * of a module page (FrameImageLayout, FrameImageLayoutAlt).
 */
package cn.ralrotra.client753520.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class FrameImageView extends ImageView {
	private final Paint frame = new Paint();

	public FrameImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		frame.setStyle(Paint.Style.STROKE);
		frame.setColor(0xffcccccc);
		frame.setStrokeWidth(getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float half = frame.getStrokeWidth() / 2;
		canvas.drawRect(half, half, getWidth() - half, getHeight() - half, frame);
	}
}
