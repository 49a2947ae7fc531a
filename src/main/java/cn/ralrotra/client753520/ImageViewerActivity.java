/*
 * Shows pictures full screen, one at a time, in a WebView (which zooms them). The SourceID extra
 * names one picture or several separated by commas (an action of type 11, a tapped picture or a
 * row's picture grid); ViewerLoadTask turns them into sized URLs. Over the picture a bar offers
 * close, previous, the position ("2 / 5") and next, and the menu button below shows the bar again
 * with a menu of Home and Refresh; touching the picture hides them. Load errors show as a toast
 * and the window's progress bar follows the loading.
 */
package cn.ralrotra.client753520;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.*;

public class ImageViewerActivity extends Activity {
	public Controls controls;
	private String sourceId;
	private ArrayList<String> images = new ArrayList<>();
	private int index;
	private WebView webView;
	private TextView positionView;

	public static String getSourceId(ImageViewerActivity activity) {
		return activity.sourceId;
	}

	/** The loaded picture URLs; shows the one at the current position (or the first). */
	public static void setImages(ImageViewerActivity activity, ArrayList<String> urls) {
		activity.images = urls;
		activity.show(activity.index < urls.size() ? activity.index : 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_PROGRESS);
		MyApplication.activityManager.addActivity(this);
		sourceId = getIntent().getStringExtra("SourceID");
		FrameLayout root = new FrameLayout(this);
		root.setBackgroundColor(0xff000000);
		root.setOnTouchListener(new ViewerTouchHideListener(this));
		webView = new WebView(this);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.setWebViewClient(new ErrorWebViewClient(this));
		webView.setWebChromeClient(new ProgressChromeClient(this));
		webView.setOnTouchListener(new ViewerTouchFocusListener(this));
		root.addView(webView);
		LinearLayout bar = new LinearLayout(this);
		bar.setBackgroundColor(0xaa000000);
		bar.setGravity(Gravity.CENTER_VERTICAL);
		ImageButton close = new ImageButton(this);
		close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
		close.setOnClickListener(new FinishActivityListener(this));
		bar.addView(close);
		Button previous = new Button(this);
		previous.setText("<");
		previous.setOnClickListener(v -> show(index - 1));
		bar.addView(previous);
		positionView = new TextView(this);
		positionView.setTextColor(0xffffffff);
		positionView.setGravity(Gravity.CENTER);
		bar.addView(positionView, new LinearLayout.LayoutParams(0, -2, 1));
		Button next = new Button(this);
		next.setText(">");
		next.setOnClickListener(v -> show(index + 1));
		bar.addView(next);
		root.addView(bar, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
		ArrayList<ActionItem> items = new ArrayList<>();
		for (int type : new int[] { 100, 105 }) {
			ActionItem item = new ActionItem();
			item.actionType = type;
			items.add(item);
		}
		GridView menu = new GridView(this);
		menu.setNumColumns(items.size());
		menu.setBackgroundColor(0xaa000000);
		menu.setAdapter(new ViewerMenuAdapter(this, this, items));
		menu.setVisibility(View.GONE);
		root.addView(menu, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
		ImageButton menuButton = new ImageButton(this);
		menuButton.setImageResource(android.R.drawable.ic_menu_more);
		menuButton.setOnClickListener(new ViewerActionListener(this));
		root.addView(menuButton, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.RIGHT));
		setContentView(root);
		controls = new Controls(bar, menu);
		new ViewerLoadTask(this, sourceId).execute();
	}

	/** Shows picture i, if there is one. */
	private void show(int i) {
		if (i >= 0 && i < images.size()) {
			index = i;
			positionView.setText((i + 1) + " / " + images.size());
			webView.loadUrl(images.get(i));
		}
	}

	/** The bar and the menu over the picture. */
	public static final class Controls {
		private final View bar, menu;

		Controls(View bar, View menu) {
			this.bar = bar;
			this.menu = menu;
		}

		public void showMenu() {
			bar.setVisibility(View.VISIBLE);
			menu.setVisibility(View.VISIBLE);
		}

		public void hideControls() {
			bar.setVisibility(View.GONE);
			menu.setVisibility(View.GONE);
		}
	}
}
