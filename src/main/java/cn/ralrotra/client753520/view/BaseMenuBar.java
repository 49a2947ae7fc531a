/*
 * The side menu of a screen: a list of entries (MenuAdapter: home, back, more, refresh and
 * actions) that slides in from the left and out again on toggle. While it slides it ignores
 * further toggles; it counts as shown once the slide in has ended. "More" goes to the screen's
 * menu listener, "Refresh" to its reload callback.
 */
package cn.ralrotra.client753520.view;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.DismissCallback;
import unnamed.ImageCacheHolder;
import unnamed.MenuAdapter;
import unnamed.MenuHideListener;
import unnamed.MenuShowListener;

public final class BaseMenuBar extends LinearLayout {
	/** Told when the "More" entry is chosen. */
	public interface MenuListener {
		void onMenuItemClick();
	}

	private final Activity activity;
	private final ListView list;
	private final ImageCacheHolder imageLoader;
	private final MenuListener menuListener;
	private final DismissCallback reloadListener;
	private boolean shown, animating;

	public BaseMenuBar(Activity activity, MenuListener menuListener, DismissCallback reloadListener) {
		super(activity);
		this.activity = activity;
		this.menuListener = menuListener;
		this.reloadListener = reloadListener;
		imageLoader = new ImageCacheHolder(activity);
		setBackgroundColor(0xff2f2f2f);
		setVisibility(View.GONE);
		list = new ListView(activity);
		addView(list, new LayoutParams(-1, -1));
	}

	/** The entries; key names the screen the menu belongs to. */
	public void setItems(ArrayList items, String key) {
		list.setAdapter(new MenuAdapter(this, activity, items, key));
	}

	public void toggle() {
		if (animating) {
			return;
		}
		float from = shown ? 0 : -1;
		Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, -1 - from,
				Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
		slide.setDuration(250);
		slide.setAnimationListener(shown ? new MenuHideListener(this) : new MenuShowListener(this));
		setVisibility(View.VISIBLE);
		startAnimation(slide);
	}

	public static void setShown(BaseMenuBar bar, boolean shown) {
		bar.shown = shown;
		bar.setVisibility(shown ? View.VISIBLE : View.GONE);
	}

	public static void setAnimating(BaseMenuBar bar, boolean animating) {
		bar.animating = animating;
	}

	public static MenuListener getMenuListener(BaseMenuBar bar) {
		return bar.menuListener;
	}

	public static DismissCallback getReloadListener(BaseMenuBar bar) {
		return bar.reloadListener;
	}

	public static ImageCacheHolder getImageLoader(BaseMenuBar bar) {
		return bar.imageLoader;
	}
}
