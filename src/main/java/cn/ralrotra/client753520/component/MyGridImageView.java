/*
 * The image cell of a picture grid. Built with pressShade on, it darkens while pressed, so a tap
 * on the cell shows.
 */
package cn.ralrotra.client753520.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class MyGridImageView extends ImageView {
	private final boolean pressShade;

	public MyGridImageView(Context context, boolean pressShade) {
		super(context);
		this.pressShade = pressShade;
	}

	public MyGridImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		pressShade = true;
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		if (pressShade)
			setColorFilter(isPressed() ? 0x55000000 : 0);
	}
}
