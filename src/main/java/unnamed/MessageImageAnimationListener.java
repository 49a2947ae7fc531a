/*
 * Rotates the history view's preview arrow while the image preview slides in: to 180 degrees at
 * the start and to 360 at the end. View.setRotation exists only from API level 11, so older
 * devices skip the rotation.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Animation;

import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

final class MessageImageAnimationListener implements Animation.AnimationListener {
	private MessageImageClickListener owner;

	MessageImageAnimationListener(MessageImageClickListener owner) {
		this.owner = owner;
	}

	public final void onAnimationEnd(Animation animation) {
		if (Build.VERSION.SDK_INT >= 11) {
			WeShopMessageHistroyListView.getPreviewArrow(owner.adapter.listView).setRotation(360F);
		}
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
		if (Build.VERSION.SDK_INT >= 11) {
			WeShopMessageHistroyListView.getPreviewArrow(owner.adapter.listView).setRotation(180F);
		}
	}
}
