/*
 * A GridView that is as tall as all its rows, so a module grid can sit inside the scrolling
 * module page without scrolling on its own.
 */
package cn.ralrotra.client753520.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public final class MyGridView extends GridView {
	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
