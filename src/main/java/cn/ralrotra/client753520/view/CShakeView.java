/*
 * The shake screen of list types 11, 12, 18 and 19. The accelerometer (ShakeDetector) hands each
 * shake to ShakeSoundHelper, which plays the shake sound (SoundPoolPlayer) and either asks the
 * server for a result of the list action (ShakeRequestTask) or moves the result on screen away.
 * ShakeResultUpdater shows the first entry found in the panel of the list type: 11 a photo with
 * title and price, 12 a name card, 18 a contact with its state, 19 a picture link. Sensing runs
 * while the screen is in front: it starts on resume and stops when the screen is hidden or closed.
 */
package cn.ralrotra.client753520.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import unnamed.*;

public final class CShakeView extends LinearLayout {
	private final Handler handler = new Handler();
	private BaseActivity activity;
	private ActionItem requestItem;
	private int type, itemSize;
	private ListEntry item;
	private ShakeResult result;
	private boolean loading;
	private ShakeDetector detector;
	private ShakeController controller;
	private SoundPoolPlayer soundPlayer;
	private ShakeResultUpdater resultUpdater;
	private final Animation resultAnimation = new AlphaAnimation(1, 0);
	private TextView hintView, titleView, subtitleView, labelView, valueView, nameView, statusView, noteView;
	private LinearLayout content;
	private View type11View, type12View, type18View, type19View;
	private ImageView photoView, iconView, extraView, imageView, statusIcon, actionView;
	private Button detailButton, extraButton, actionButton, actionLink;

	public CShakeView(Context context) {
		super(context);
	}

	/**
	 * Must run before the view is shown: it builds the one panel that matches the list type into
	 * content and starts the detector at once, and the helpers read the fields it sets through the
	 * static getters.
	 */
	public void init(BaseActivity activity, ActionItem item) {
		this.activity = activity;
		requestItem = item;
		type = item.listType;
		// Each large picture is a square a third of the screen wide; on a 720 px wide screen
		// itemSize is 720 / 3 = 240 px.
		itemSize = activity.screenWidth / 3;
		soundPlayer = new SoundPoolPlayer(activity);
		detector = new ShakeDetector(activity, new ShakeSoundHelper(this));
		controller = new ShakeController(this);
		resultUpdater = new ShakeResultUpdater(this);
		// The fade lasts 500 ms, and resetResult waits this same duration before it hides content,
		// so the fade can finish first.
		resultAnimation.setDuration(500);
		setOrientation(VERTICAL);
		setPadding(16, 16, 16, 16);
		hintView = text(R.string.shake_hint);
		addView(hintView);
		content = new LinearLayout(activity);
		content.setOrientation(VERTICAL);
		// The result area stays hidden until a result arrives, so at first only the shake hint
		// shows.
		content.setVisibility(GONE);
		addView(content);
		// Only one panel is built, so the views of the other types stay null and their getters
		// return null. Any type other than 11, 12 or 18 takes the default and gets the type 19
		// panel.
		switch (type) {
		case 11:
			type11View = panel(photoView = image(itemSize), titleView = text(0), subtitleView = text(0),
					detailButton = button());
			break;
		case 12:
			// The icon is a fixed 32 dp, turned into pixels for this screen's density.
			type12View = panel(iconView = image(DensityUtil.dipToPx(activity, 32.0F)), labelView = text(0),
					valueView = text(0), extraView = image(itemSize), extraButton = button());
			break;
		case 18:
			// A size of -2 is WRAP_CONTENT, so the status icon takes the size of its own picture.
			type18View = panel(imageView = image(itemSize), nameView = text(0), statusIcon = image(-2),
					statusView = text(0), noteView = text(0), actionButton = button());
			break;
		default:
			type19View = panel(actionView = image(itemSize), actionLink = button());
		}
		activity.setOnRefreshListener(new ShakeStartListener(this));
		activity.setOnCancelListener(new ShakeStopListener(this));
		detector.start();
	}

	private TextView text(int text) {
		TextView view = new TextView(activity);
		// A resource id of 0 means no text, which is how the value fields are created empty.
		if (text != 0) {
			view.setText(text);
		}
		return view;
	}

	private ImageView image(int size) {
		ImageView view = new ImageView(activity);
		view.setLayoutParams(new LayoutParams(size, size));
		return view;
	}

	private Button button() {
		Button button = new Button(activity);
		button.setText(R.string.view_btn);
		return button;
	}

	/**
	 * The views are stacked top to bottom in the order given, and the panel is appended to
	 * content.
	 */
	private View panel(View... views) {
		LinearLayout panel = new LinearLayout(activity);
		panel.setOrientation(VERTICAL);
		for (View view : views) {
			panel.addView(view);
		}
		content.addView(panel);
		return panel;
	}

	/** Asks the server for a result; shakes are ignored until it is shown or has failed. */
	public void startShaking() {
		// The flag is set before the thread starts, so a shake that comes in while the request is
		// still running already finds loading set; isShaking reports this flag.
		loading = true;
		new Thread(new ShakeRequestTask(this)).start();
	}

	/** The request failed (called off the UI thread): the error dialog, and shaking works again. */
	public void showError() {
		// The flag can be cleared from the worker thread, but the dialog touches views, so it is
		// posted to handler, which belongs to the thread that created this view.
		loading = false;
		handler.post(new ShakeErrorDialogTask(this));
	}

	/** Clears the result; its panel fades out first. */
	public void resetResult() {
		// The entry is dropped at once, while content stays visible for the animation's duration
		// and is only hidden after that delay.
		item = null;
		handler.postDelayed(() -> content.setVisibility(GONE), resultAnimation.getDuration());
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// This callback can arrive before init has run, while controller is still null, which is
		// why it is checked first. Any state other than VISIBLE, such as INVISIBLE or GONE, stops
		// the shaking.
		if (visibility != VISIBLE && controller != null) {
			controller.stopShake();
		}
	}

	public static BaseActivity getActivity(CShakeView view) {
		return view.activity;
	}

	public static ActionItem getRequestId(CShakeView view) {
		return view.requestItem;
	}

	public static int getItemSize(CShakeView view) {
		return view.itemSize;
	}

	public static int getType(CShakeView view) {
		return view.type;
	}

	/**
	 * This returns the same list type as getType.
	 */
	public static int getResultType(CShakeView view) {
		return view.type;
	}

	public static ListEntry getItem(CShakeView view) {
		return view.item;
	}

	public static void setItem(CShakeView view, ListEntry item) {
		view.item = item;
	}

	public static ShakeResult getResult(CShakeView view) {
		return view.result;
	}

	public static void setResult(CShakeView view, ShakeResult result) {
		view.result = result;
	}

	/**
	 * This reports the request-in-flight flag, which startShaking sets and showError clears.
	 */
	public static boolean isShaking(CShakeView view) {
		return view.loading;
	}

	public static void setLoading(CShakeView view, boolean loading) {
		view.loading = loading;
	}

	public static Handler getHandler(CShakeView view) {
		return view.handler;
	}

	public static ShakeResultUpdater getResultUpdater(CShakeView view) {
		return view.resultUpdater;
	}

	public static ShakeDetector getShakeDetector(CShakeView view) {
		return view.detector;
	}

	/**
	 * This returns the same detector as getShakeDetector.
	 */
	public static ShakeDetector getShaker(CShakeView view) {
		return view.detector;
	}

	public static SoundPoolPlayer getSoundPlayer(CShakeView view) {
		return view.soundPlayer;
	}

	public static Animation getResultAnimation(CShakeView view) {
		return view.resultAnimation;
	}

	public static TextView getHintView(CShakeView view) {
		return view.hintView;
	}

	public static View getContent(CShakeView view) {
		return view.content;
	}

	/**
	 * This returns the same container as getContent, the one that holds every result panel.
	 */
	public static View getResultLayout(CShakeView view) {
		return view.content;
	}

	public static View getType11View(CShakeView view) {
		return view.type11View;
	}

	public static View getType12View(CShakeView view) {
		return view.type12View;
	}

	public static View getType18View(CShakeView view) {
		return view.type18View;
	}

	public static View getType19View(CShakeView view) {
		return view.type19View;
	}

	public static ImageView getPhotoView(CShakeView view) {
		return view.photoView;
	}

	public static TextView getTitleView(CShakeView view) {
		return view.titleView;
	}

	public static TextView getSubtitleView(CShakeView view) {
		return view.subtitleView;
	}

	public static Button getDetailButton(CShakeView view) {
		return view.detailButton;
	}

	public static ImageView getIconView(CShakeView view) {
		return view.iconView;
	}

	public static TextView getLabelView(CShakeView view) {
		return view.labelView;
	}

	public static TextView getValueView(CShakeView view) {
		return view.valueView;
	}

	public static ImageView getExtraView(CShakeView view) {
		return view.extraView;
	}

	public static Button getExtraButton(CShakeView view) {
		return view.extraButton;
	}

	public static ImageView getImageView(CShakeView view) {
		return view.imageView;
	}

	public static TextView getNameView(CShakeView view) {
		return view.nameView;
	}

	public static ImageView getStatusIcon(CShakeView view) {
		return view.statusIcon;
	}

	public static TextView getStatusView(CShakeView view) {
		return view.statusView;
	}

	public static TextView getNoteView(CShakeView view) {
		return view.noteView;
	}

	public static Button getActionButton(CShakeView view) {
		return view.actionButton;
	}

	public static ImageView getActionView(CShakeView view) {
		return view.actionView;
	}

	public static Button getActionLink(CShakeView view) {
		return view.actionLink;
	}
}
