/*
 * Closes the image preview by starting a 500 ms slide up by one screen height. The panel is set to
 * GONE right after the animation starts, within the same click.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

final class MessageImageHideListener implements View.OnClickListener {
	private MessageImageClickListener owner;

	MessageImageHideListener(MessageImageClickListener owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F,
				0.0F, owner.adapter.activity.screenHeight * -1);
		animation.setDuration(500L);
		WeShopMessageHistroyListView.getPreviewPanel(owner.adapter.listView).startAnimation(animation);
		WeShopMessageHistroyListView.getPreviewPanel(owner.adapter.listView).setVisibility(View.GONE);
	}
}
