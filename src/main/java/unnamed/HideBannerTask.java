/*
 * Runnable that fades the HTML activity's content layout from full to zero opacity over one second
 * and then hides it.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.ralrotra.client753520.HtmlModeActivity;

public final class HideBannerTask implements Runnable {

	private HtmlModeActivity activity;

	public HideBannerTask(HtmlModeActivity htmlModeActivity) {
		activity = htmlModeActivity;
	}

	public final void run() {
		AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
		alphaAnimation.setDuration(1000L);

		HtmlModeActivity.getContentLayout(activity).startAnimation(alphaAnimation);
		// The GONE state is applied in the same call that starts the animation; it is not deferred
		// until the fade ends.
		HtmlModeActivity.getContentLayout(activity).setVisibility(View.GONE);
	}
}
