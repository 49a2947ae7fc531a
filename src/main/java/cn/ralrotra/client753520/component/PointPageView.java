/*
 * The page dots under a banner gallery: one dot per page, the current one white and the others
 * grey. PointGalleryLayout moves it with setPageIndex.
 */
package cn.ralrotra.client753520.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class PointPageView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;
	private int count, index;

	public PointPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		radius = 3 * getResources().getDisplayMetrics().density;
	}

	public void setPageCount(int count) {
		this.count = count;
		invalidate();
	}

	public void setPageIndex(int index) {
		this.index = index;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (radius * 4));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// dots 4 radii apart, centred
		float x = getWidth() / 2f - (count - 1) * 2 * radius;
		for (int i = 0; i < count; i++) {
			paint.setColor(i == index ? 0xffffffff : 0xff888888);
			canvas.drawCircle(x + i * 4 * radius, getHeight() / 2f, radius, paint);
		}
	}
}
