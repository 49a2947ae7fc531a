/*
 * Shows a single image. onCreate reads the SourceID extra and sizes a box at four fifths of the
 * screen in each direction. It asks ImageCacheHolder to load the URL that ApiClient.getImageUrl
 * builds for that size into the image view, with a grayscale copy of a drawable as placeholder.
 * The close button gets an OpenImageViewerListener, and a touch that no view consumes finishes the
 * activity. onResume and onPause bracket analytics like the other activities.
 */
package cn.ralrotra.client753520;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.nd.analytics.NdAnalytics;

import unnamed.ApiClient;
import unnamed.OpenImageViewerListener;
import unnamed.DensityUtil;
import unnamed.ImageCacheHolder;

public class ImageViewDialogActivity extends Activity {
	private String imageSourceId;
	private int maxHeight;
	private int maxWidth;
	private Bitmap placeholderBitmap;
	private ImageCacheHolder imageLoader;
	private ImageView imageView;
	private ImageButton closeButton;

	public static String getImageSourceId(ImageViewDialogActivity activity) {
		return activity.imageSourceId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		

		super.onCreate(savedInstanceState);

		MyApplication.activityManager.addActivity(this);
		// Mode "2" initializes stats here so the onStatResume call in onResume has been set up
		// first.
		if (getString(2131165674).equals("2")) {
			ApiClient.start(this);
		}
		setContentView(2130903080);
		this.imageLoader = new ImageCacheHolder(this);
		Drawable drawable = getResources().getDrawable(2130837661);
		// The placeholder drawable is converted to a bitmap and then to grayscale once per
		// creation.
		this.placeholderBitmap = DensityUtil.toGrayscale(DensityUtil.drawableToBitmap(drawable));

		this.imageSourceId = getIntent().getStringExtra("SourceID");
		this.imageView = ((ImageView)findViewById(2131296459));
		this.closeButton = ((ImageButton)findViewById(2131296460));
		// Multiplying before the integer division keeps precision: a 480×800 display gives a
		// 384×640 box.
		this.maxWidth = (getWindowManager().getDefaultDisplay().getWidth() * 4 / 5);
		this.maxHeight = (getWindowManager().getDefaultDisplay().getHeight() * 4 / 5);

		// The same width and height go into both the image URL request and the display call, so
		// the fetched size matches the view limits.
		this.imageLoader.display(this, ApiClient.getImageUrl(this, this.imageSourceId, this.maxWidth, this.maxHeight), this.imageView, this.placeholderBitmap, this.maxWidth, this.maxHeight, null, 0);

		this.closeButton.setOnClickListener(new OpenImageViewerListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (getString(2131165674).equals("1"))
			NdAnalytics.onStartSession(this);
		else if (getString(2131165674).equals("2"))
			ApiClient.resume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (getString(2131165674).equals("1"))
			NdAnalytics.onStopSession(this);
		else if (getString(2131165674).equals("2"))
			ApiClient.pause(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Activity.onTouchEvent only receives touches that no view consumed, so tapping outside
		// the consuming views closes the screen on the first event, including a down.
		finish();
		return super.onTouchEvent(event);
	}
}
