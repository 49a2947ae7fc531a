/*
 * The pictures of a comment, post or order: up to nine thumbnails in rows of three, or one larger
 * picture when there is only one. A tap on a picture opens it in ImageViewDialogActivity
 * (LayoutImageItem*ClickListener, which pass its SourceID).
 */
package cn.ralrotra.client753520.component;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.ImageViewDialogActivity;
import unnamed.ImageItem;
import unnamed.LayoutImageItem0AltClickListener;
import unnamed.LayoutImageItem0ClickListener;
import unnamed.LayoutImageItem1ClickListener;
import unnamed.LayoutImageItem2ClickListener;
import unnamed.LayoutImageItem3ClickListener;
import unnamed.LayoutImageItem4ClickListener;
import unnamed.LayoutImageItem5ClickListener;
import unnamed.LayoutImageItem6ClickListener;
import unnamed.LayoutImageItem7ClickListener;
import unnamed.LayoutImageItem8ClickListener;
import unnamed.PhotoItem;

public final class LayoutImageView extends LinearLayout {
	public LayoutImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/** Shows the pictures of a list of ImageItem (PhotoItem carries its picture as url). */
	public void setImageResource(BaseActivity activity, List images) {
		// Clearing first makes a second call replace the pictures instead of adding to them.
		removeAllViews();
		// One Intent aimed at ImageViewDialogActivity is built here and handed to every picture's
		// listener.
		Intent intent = new Intent(activity, ImageViewDialogActivity.class);
		// Items past the ninth are ignored. An empty list adds no views.
		int n = Math.min(images.size(), 9);
		int margin = (int) (3 * getResources().getDisplayMetrics().density);
		// On a 1080 px wide screen a single picture is 1080 / 2 = 540 px square. With more
		// pictures each is 1080 / 4 = 270 px, so a row of three spans 810 px plus margins.
		int size = getResources().getDisplayMetrics().widthPixels / (n == 1 ? 2 : 4);
		LinearLayout row = null;
		for (int i = 0; i < n; i++) {
			// A new row starts at i = 0, 3 and 6, giving at most three rows. Row is always set at
			// i = 0, before its first use.
			if (i % 3 == 0)
				addView(row = new LinearLayout(activity));
			ImageView image = new ImageView(activity);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			LayoutParams params = new LayoutParams(size, size);
			// Only the top and right margins are set, so the first picture in each row is flush
			// left.
			params.setMargins(0, margin, margin, 0);
			row.addView(image, params);
			Object item = images.get(i);
			activity.imageLoader.display(activity, item instanceof PhotoItem ? ((PhotoItem) item).url
					: ((ImageItem) item).sourceId, image, activity.defaultImage, size, size, null, 0);
			// A lone picture gets the -1 listener in place of the index-0 one.
			image.setOnClickListener(listener(n == 1 ? -1 : i, intent, images, activity));
		}
	}

	/**
	 * Index -1 maps to the Alt listener and 0 to 7 each map to their own class. Since n is at most
	 * 9, the default case receives only index 8.
	 */
	private View.OnClickListener listener(int i, Intent intent, List images, BaseActivity activity) {
		switch (i) {
		case -1: return new LayoutImageItem0AltClickListener(this, intent, images, activity);
		case 0: return new LayoutImageItem0ClickListener(this, intent, images, activity);
		case 1: return new LayoutImageItem1ClickListener(this, intent, images, activity);
		case 2: return new LayoutImageItem2ClickListener(this, intent, images, activity);
		case 3: return new LayoutImageItem3ClickListener(this, intent, images, activity);
		case 4: return new LayoutImageItem4ClickListener(this, intent, images, activity);
		case 5: return new LayoutImageItem5ClickListener(this, intent, images, activity);
		case 6: return new LayoutImageItem6ClickListener(this, intent, images, activity);
		case 7: return new LayoutImageItem7ClickListener(this, intent, images, activity);
		default: return new LayoutImageItem8ClickListener(this, intent, images, activity);
		}
	}
}
