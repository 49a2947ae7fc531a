/*
 * A one-line news roller: it shows its texts one after another, each rolling in from below every
 * three seconds, and a tap runs the click listener of the text shown.
 */
package cn.ralrotra.client753520.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

public final class MyRoller extends TextView implements Runnable {
	private CharSequence[] texts = {};
	private OnClickListener[] clicks;
	private int index;

	public MyRoller(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setItems(CharSequence[] texts, OnClickListener[] clicks) {
		this.texts = texts;
		this.clicks = clicks;
		index = -1;
		removeCallbacks(this);
		run();
	}

	@Override
	public void run() {
		if (texts.length == 0)
			return;
		index = (index + 1) % texts.length;
		setText(texts[index]);
		setOnClickListener(clicks[index]);
		if (texts.length > 1) {
			Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
			in.setDuration(400);
			startAnimation(in);
			postDelayed(this, 3000);
		}
	}
}
