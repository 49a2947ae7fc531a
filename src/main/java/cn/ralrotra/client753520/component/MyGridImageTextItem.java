/*
 * A grid cell of picture and text: the image on top, then a title and a grey summary. Built with
 * feedback on, it colours its background while touched or focused (ImageTextTouchListener,
 * ImageTextFocusListener).
 */
package cn.ralrotra.client753520.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ImageTextFocusListener;
import unnamed.ImageTextTouchListener;

public final class MyGridImageTextItem extends LinearLayout {
	public final ImageView imageView;
	public final TextView titleView, summaryView;

	public MyGridImageTextItem(Context context, int imageWidth, boolean feedback) {
		this(context, null, imageWidth, feedback);
	}

	private MyGridImageTextItem(Context context, AttributeSet attrs, int imageWidth, boolean feedback) {
		super(context, attrs);
		setOrientation(VERTICAL);
		int pad = imageWidth / 20;
		setPadding(pad, pad, pad, pad);
		imageView = new ImageView(context);
		addView(imageView, new LayoutParams(imageWidth > 0 ? imageWidth * 9 / 10 : LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		titleView = new TextView(context);
		titleView.setTextColor(0xff333333);
		titleView.setMaxLines(2);
		addView(titleView);
		summaryView = new TextView(context);
		summaryView.setTextColor(0xff888888);
		summaryView.setTextSize(12);
		summaryView.setSingleLine(true);
		addView(summaryView);
		if (feedback) {
			setOnTouchListener(new ImageTextTouchListener(this));
			setOnFocusChangeListener(new ImageTextFocusListener(this));
		}
	}
}
