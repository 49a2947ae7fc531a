/*
 * The card of one place on a map list (action 16 from a marker, MapItemOverlay): the place's
 * picture, title, subtitle, description and phone in the frame of BaseActivity (started with
 * isExtends), with the place's title in the title bar. MapCardView hands over the card's views and
 * MapCardLoader fills them; tapping the phone row opens the dialer with the number
 * (DialPhoneClickListener). The place comes in the "mapitem" extra. The state is reached through
 * static accessors.
 */
package cn.ralrotra.client753520;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ListEntry;
import unnamed.MapCardLoader;
import unnamed.MapCardView;

public final class MapCardActivity extends BaseActivity {
	private ListEntry.Geo card;
	private ImageView imageView;
	private TextView titleView, subtitleView, descriptionView, phoneView;
	private RelativeLayout phoneLayout;
	/** The picture's size: the screen's width, and the 160dp height of its view. */
	private int imageWidth, imageHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		card = (ListEntry.Geo) getIntent().getSerializableExtra("mapitem");
		imageWidth = screenWidth;
		imageHeight = (int) (160 * getResources().getDisplayMetrics().density);
		contentLayout.addView(new MapCardView(this, this));
	}

	/** Fills the card's views from the place. */
	public static void loadCard(MapCardActivity activity) {
		activity.runOnUiThread(new MapCardLoader(activity));
	}

	public static ListEntry.Geo getCard(MapCardActivity activity) {
		return activity.card;
	}

	public static int getImageWidth(MapCardActivity activity) {
		return activity.imageWidth;
	}

	public static int getImageHeight(MapCardActivity activity) {
		return activity.imageHeight;
	}

	public static ImageView getImageView(MapCardActivity activity) {
		return activity.imageView;
	}

	public static void setImageView(MapCardActivity activity, ImageView view) {
		activity.imageView = view;
	}

	public static TextView getTitleView(MapCardActivity activity) {
		return activity.titleView;
	}

	public static void setTitleView(MapCardActivity activity, TextView view) {
		activity.titleView = view;
	}

	public static TextView getSubtitleView(MapCardActivity activity) {
		return activity.subtitleView;
	}

	public static void setSubtitleView(MapCardActivity activity, TextView view) {
		activity.subtitleView = view;
	}

	public static TextView getDescriptionView(MapCardActivity activity) {
		return activity.descriptionView;
	}

	public static void setDescriptionView(MapCardActivity activity, TextView view) {
		activity.descriptionView = view;
	}

	public static TextView getPhoneView(MapCardActivity activity) {
		return activity.phoneView;
	}

	public static void setPhoneView(MapCardActivity activity, TextView view) {
		activity.phoneView = view;
	}

	public static RelativeLayout getPhoneLayout(MapCardActivity activity) {
		return activity.phoneLayout;
	}

	public static void setPhoneLayout(MapCardActivity activity, RelativeLayout layout) {
		activity.phoneLayout = layout;
	}
}
