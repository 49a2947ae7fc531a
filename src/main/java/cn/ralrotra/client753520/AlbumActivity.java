/*
 * Hosts an image album. onCreate clears the layout inherited from BaseActivity and fills it with
 * an AlbumView built from this activity. It also routes the layout's touch dispatch to an
 * ActivityTouchCallback. The static getters and setters let AlbumView and its helpers reach
 * private state: the adapter, gallery, title view, image URL array and the last touch coordinates.
 */
package cn.ralrotra.client753520;

import android.os.Bundle;
import android.widget.Gallery;
import android.widget.TextView;

import unnamed.ActivityTouchCallback;
import unnamed.AlbumView;
import unnamed.AlbumAdapter;

public class AlbumActivity extends BaseActivity {
	private AlbumAdapter adapter;
	private Gallery gallery;
	private String[] imageUrls;
	private TextView titleView;
	/**
	 * Last touch position, read and written only through the static touch accessors; stays 0 until
	 * first set.
	 */
	private float touchX;
	private float touchY;

	public static float getTouchX(AlbumActivity activity) {
		return activity.touchX;
	}

	/**
	 * Each static setter returns the value it stored, so a caller can assign and use it in one
	 * expression.
	 */
	public static float setTouchX(AlbumActivity activity, float touchX) {
		activity.touchX = touchX;
		return touchX;
	}

	public static AlbumAdapter setAdapter(AlbumActivity activity, AlbumAdapter adapter) {
		activity.adapter = adapter;
		return adapter;
	}

	public static Gallery setGallery(AlbumActivity activity, Gallery gallery) {
		activity.gallery = gallery;
		return gallery;
	}

	public static TextView setTitleView(AlbumActivity activity, TextView titleView) {
		activity.titleView = titleView;
		return titleView;
	}

	public static String[] setImageUrls(AlbumActivity activity, String[] imageUrls) {
		activity.imageUrls = imageUrls;
		return imageUrls;
	}

	public static float getTouchY(AlbumActivity activity) {
		return activity.touchY;
	}

	public static float setTouchY(AlbumActivity activity, float touchY) {
		activity.touchY = touchY;
		return touchY;
	}

	public static String[] getImageUrls(AlbumActivity activity) {
		return activity.imageUrls;
	}

	public static TextView getTitleView(AlbumActivity activity) {
		return activity.titleView;
	}

	public static Gallery getGallery(AlbumActivity activity) {
		return activity.gallery;
	}

	public static AlbumAdapter getAdapter(AlbumActivity activity) {
		return activity.adapter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		

		try {
			super.onCreate(savedInstanceState);

			// Clearing first makes the album view the only child of the base layout.
			this.mainLayout.removeAllViews();

			AlbumView rootView = new AlbumView(this, this);

			this.mainLayout.addView(rootView);

			this.mainLayout.setOndispatchTouchEvent(new ActivityTouchCallback(this));
		} catch (Exception localException){
			// Any failure during setup, including in super.onCreate, ends the activity instead of
			// leaving a half-built screen.
			this.finish();
		}
	}
}
