/*
 * A button made of a picture over a text, both taken from android:src and android:text. The text
 * (tagged "mText") turns to the pressed colour while the button is pressed or focused, through
 * the ImgTxtButton touch and focus listeners.
 */
package cn.ralrotra.client753520.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ImgTxtButtonFocusColorListener;
import unnamed.ImgTxtButtonFocusListener;
import unnamed.ImgTxtButtonTouchColorListener;
import unnamed.ImgTxtButtonTouchListener;

public final class ImgTxtButton extends LinearLayout {
	public ImgTxtButton(Context context) {
		super(context);
		build(context, null);
		setOnTouchListener(new ImgTxtButtonTouchListener(this));
		setOnFocusChangeListener(new ImgTxtButtonFocusListener(this));
	}

	public ImgTxtButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		build(context, attrs);
		setOnTouchListener(new ImgTxtButtonTouchColorListener(this));
		setOnFocusChangeListener(new ImgTxtButtonFocusColorListener(this));
	}

	private void build(Context context, AttributeSet attrs) {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		setClickable(true);
		setFocusable(true);
		TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.src, android.R.attr.text });
		ImageView image = new ImageView(context);
		image.setImageDrawable(a.getDrawable(0));
		addView(image);
		TextView text = new TextView(context);
		text.setTag("mText");
		text.setText(a.getText(1));
		text.setTextColor(getResources().getColor(0x7f08006c));
		addView(text);
		a.recycle();
	}
}
