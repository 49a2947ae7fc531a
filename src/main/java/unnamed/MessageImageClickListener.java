/*
 * Opens the image preview panel for the image attached to one message. onClick scans the view's
 * image list for the entry whose id equals the message's imageId. It fills the preview with that
 * entry's picture, title and detail text, then slides the panel down into place. It installs
 * MessageImageHideListener on the close button and MessageImageAnimationListener on the animation.
 * Nothing happens when the list is null or holds no matching id.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

import java.util.Iterator;

final class MessageImageClickListener implements View.OnClickListener {
	final MessageHistoryAdapter adapter;
	private MessageHistoryItem item;

	MessageImageClickListener(MessageHistoryAdapter adapter,
			MessageHistoryItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View view) {
		if (WeShopMessageHistroyListView.getImages(adapter.listView) != null) {
			Iterator iterator = WeShopMessageHistroyListView.getImages(adapter.listView)
					.iterator();

			// Stops at the first matching id, so with duplicate ids only the first image is shown.
			do {
				if (!iterator.hasNext()) {
					break;
				}

				MessageImageItem image = (MessageImageItem) iterator.next();
				if (image.id == this.item.imageId) {
					// Square preview edge of three fifths of the screen width, e.g. 648 px on a
					// 1080 px screen; FIT_XY stretches the image to fill it.
					int size = adapter.activity.screenWidth * 3 / 5;
					WeShopMessageHistroyListView.getPreviewImage(adapter.listView).getLayoutParams().width = size;
					WeShopMessageHistroyListView.getPreviewImage(adapter.listView).getLayoutParams().height = size;
					WeShopMessageHistroyListView.getPreviewImage(adapter.listView).setScaleType(
							ImageView.ScaleType.FIT_XY);
					adapter.activity.imageLoader.display(adapter.activity, ApiClient.getImageUrl(
							adapter.activity, image.imageUrl, size, size),
							WeShopMessageHistroyListView.getPreviewImage(adapter.listView),
							adapter.activity.defaultImage, size, size, null, 0);
					WeShopMessageHistroyListView.getPreviewTitle(adapter.listView).setText(
							image.title);
					WeShopMessageHistroyListView.getPreviewInfo(adapter.listView).setText(
							image.detail.toDisplayText());

					WeShopMessageHistroyListView.getPreviewPanel(adapter.listView).setVisibility(View.VISIBLE);
					// The panel starts one full screen height above its place and moves down to 0
					// over 500 ms.
					TranslateAnimation animation = new TranslateAnimation(
							0.0F, 0.0F, adapter.activity.screenHeight * -1, 0.0F);
					animation
							.setAnimationListener(new MessageImageAnimationListener(
									this));
					animation.setDuration(500L);
					WeShopMessageHistroyListView.getPreviewPanel(adapter.listView)
							.startAnimation(animation);
					WeShopMessageHistroyListView.getPreviewCloseButton(adapter.listView).setOnClickListener(
							new MessageImageHideListener(this));
					break;
				}
			} while (true);
		}
	}
}
