/*
 * UI-thread task that fills the shake result layout for the current item, switching on the view's
 * type. Type 11 shows a photo with a title and subtitle. Type 12 shows a small icon, a label, a
 * value and an optional extra image. Type 18 shows an image, a name, a status icon, a status and a
 * note. Type 19 shows a single image. Each case binds its button to a listener that launches the
 * item's first action, and afterwards the content is shown and loading is cleared.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CShakeView;

public final class ShakeResultUpdater implements Runnable {
	final CShakeView target;

	public ShakeResultUpdater(CShakeView target) {
		this.target = target;
	}
	
	@Override
	public final void run() {
		// With no current item nothing is bound, and the loading flag stays set.
		if (CShakeView.getItem(target) != null) {
			// the layout to fill depends on the entry type
			switch (CShakeView.getType(target)) {
				case 11:
					CShakeView.getActivity(target).imageLoader.display(CShakeView.getActivity(target), ApiClient
							.resizeUrl(CShakeView.getActivity(target),
									CShakeView.getItem(target).detail.photoInfo.imageUrl,
									CShakeView.getItemSize(target), CShakeView.getItemSize(target)),
							CShakeView.getPhotoView(target),
							CShakeView.getActivity(target).defaultImage,
							CShakeView.getItemSize(target), CShakeView.getItemSize(target), null, 0);
					CShakeView.getTitleView(target)
							.setText(CShakeView.getItem(target).detail.photoInfo.title);
					// The subtitle is a fixed string resource followed directly by the photo's
					// extra text.
					CShakeView.getSubtitleView(target).setText(
							CShakeView.getActivity(target).getString(2131165212)
									+ CShakeView.getItem(target).detail.photoInfo.extra);
					CShakeView.getDetailButton(target).setOnClickListener(
							new ShakeCase11ClickListener(this));
					break;
				case 12:
					// Type 12's icon uses a fixed size from DensityUtil.dipToPx with 32 dp instead
					// of the item size.
					int size = DensityUtil.dipToPx(CShakeView.getActivity(target), 32.0F);
					CShakeView.getActivity(target).imageLoader.display(CShakeView.getActivity(target), ApiClient
							.resizeUrl(CShakeView.getActivity(target),
									CShakeView.getItem(target).detail.nameInfo.imageUrl, size, size),
							CShakeView.getIconView(target),
							CShakeView.getActivity(target).defaultImage, size, size, null, 0);
					CShakeView.getLabelView(target).setText(
							CShakeView.getItem(target).detail.nameInfo.title + ":");
					CShakeView.getValueView(target).setText(
							CShakeView.getItem(target).detail.nameInfo.text);
					// An empty extra image URL hides the extra view; any other value shows that
					// view and loads the image at the item size.
					if (!CShakeView.getItem(target).detail.nameInfo.extraImageUrl.equals("")) {
						CShakeView.getExtraView(target).setVisibility(View.VISIBLE);
						CShakeView.getActivity(target).imageLoader.display(CShakeView.getActivity(target), ApiClient
								.resizeUrl(CShakeView.getActivity(target),
										CShakeView.getItem(target).detail.nameInfo.extraImageUrl,
										CShakeView.getItemSize(target), CShakeView.getItemSize(target)),
								CShakeView.getExtraView(target), 
								CShakeView.getActivity(target).defaultImage,
								CShakeView.getItemSize(target), CShakeView.getItemSize(target), null, 0);
					}
					else {
						CShakeView.getExtraView(target).setVisibility(View.GONE);
					}
					CShakeView.getExtraButton(target).setOnClickListener(
							new ShakeCase12ClickListener(this));
					break;
				case 18:
					CShakeView.getActivity(target).imageLoader.display(CShakeView.getActivity(target), ApiClient
							.resizeUrl(CShakeView.getActivity(target),
									CShakeView.getItem(target).detail.contactInfo.imageUrl,
									CShakeView.getItemSize(target), CShakeView.getItemSize(target)),
							CShakeView.getImageView(target),
							CShakeView.getActivity(target).defaultImage,
							CShakeView.getItemSize(target), CShakeView.getItemSize(target), null, 0);
					CShakeView.getNameView(target).setText(
							CShakeView.getItem(target).detail.contactInfo.title);
					// The contact flag picks between two status icon resources.
					if (CShakeView.getItem(target).detail.contactInfo.flag) {
						CShakeView.getStatusIcon(target).setImageResource(
								2130837875);
					}
					else {
						CShakeView.getStatusIcon(target).setImageResource(
								2130837874);
					}
					CShakeView.getStatusView(target).setText(
							CShakeView.getItem(target).detail.contactInfo.detail);
					CShakeView.getNoteView(target).setText(
							CShakeView.getItem(target).detail.contactInfo.note);
					CShakeView.getActionButton(target).setOnClickListener(
							new ShakeCase18ClickListener(this));
					break;
				case 19:
					// Type 19 reads its image from nameInfo.extraImageUrl, the same field that
					// type 12 uses for its optional extra image.
					CShakeView.getActivity(target).imageLoader.display(CShakeView.getActivity(target), ApiClient
							.resizeUrl(CShakeView.getActivity(target),
									CShakeView.getItem(target).detail.nameInfo.extraImageUrl,
									CShakeView.getItemSize(target), CShakeView.getItemSize(target)),
							CShakeView.getActionView(target),
							CShakeView.getActivity(target).defaultImage,
							CShakeView.getItemSize(target), CShakeView.getItemSize(target), null, 0);
					CShakeView.getActionLink(target).setOnClickListener(
							new ShakeCase19ClickListener(this));
					break;
				default:
					break;
			}
			CShakeView.getContent(target).setVisibility(View.VISIBLE);
			// Loading is cleared only here, after binding, which ends the loading state that
			// ShakeRequestTask set before the fetch.
			CShakeView.setLoading(target, false);
		}
	}
}
