/*
 * Share picker. onCreate registers the activity with activityManager, fills a grid with ShareItem
 * entries through ShareItemAdapter, and attaches ShareItemClickListener. It also reads the
 * optional Title, ImageURL and Description extras and an ActionItem. Static accessors give helper
 * classes the payload, the sharing flag, the loading dialog, the action result and the handler.
 * Any touch that no view consumes closes the screen when the finger lifts.
 */
package cn.ralrotra.client753520;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShareItemClickListener;
import unnamed.ShareDialogNoopListener;
import unnamed.ShareItemAdapter;
import unnamed.ShareItem;
import unnamed.ActionItem;
import unnamed.ActionResult;
import unnamed.LoadingDialog;

public class ShareActivity extends Activity {

	private GridView gridView;

	/**
	 * Raw list of ShareItem entries, in the order they are added. getShareItems returns this same
	 * list, so its positions line up with the grid's.
	 */
	private List shareItems;

	private String title;

	private String imageUrl;

	private String description;

	private ActionResult actionResult;

	private LoadingDialog loadingDialog;

	/**
	 * Written and read only through setSharing and isSharing, so helper classes decide what it
	 * guards.
	 */
	private boolean sharing = false;

	private ActionItem actionItem;

	/**
	 * The no-argument Handler binds to the Looper of the thread creating the activity, normally
	 * the main thread.
	 */
	private Handler handler = new Handler();

	public static ActionResult setShareResult(ShareActivity pActivity,
			ActionResult pActionResult) {
		return pActivity.actionResult = pActionResult;
	}

	public static LoadingDialog setProgressDialog(ShareActivity pActivity,
			LoadingDialog pLoadingDialog) {
		return pActivity.loadingDialog = pLoadingDialog;
	}

	public static List getShareItems(ShareActivity pActivity) {
		return pActivity.shareItems;
	}

	/**
	 * Builds the alert on the given context and shows it at once. The negative button gets a
	 * ShareDialogNoopListener.
	 */
	public static void showMessage(ShareActivity pActivity, Context context,
			String message) {
		new AlertDialog.Builder(context)
				.setIcon(2130837662)
				.setTitle(R.string.share_error_title)
				.setMessage(message)
				.setNegativeButton(R.string.share_error_text,
						new ShareDialogNoopListener(pActivity)).show();
	}

	public static boolean setSharing(ShareActivity pActivity, boolean pShare) {
		return pActivity.sharing = pShare;
	}

	public static LoadingDialog getProgressDialog(ShareActivity pActivity) {
		return pActivity.loadingDialog;
	}

	public static boolean isSharing(ShareActivity pActivity) {
		return pActivity.sharing;
	}

	public static ActionItem getShareAction(ShareActivity pActivity) {
		return pActivity.actionItem;
	}

	public static String getShareTitle(ShareActivity pActivity) {
		return pActivity.title;
	}

	public static String getShareImageUrl(ShareActivity pActivity) {
		return pActivity.imageUrl;
	}

	public static String getShareDescription(ShareActivity pActivity) {
		return pActivity.description;
	}

	public static ActionResult getShareResult(ShareActivity pActivity) {
		return pActivity.actionResult;
	}

	public static Handler getHandler(ShareActivity pActivity) {
		return pActivity.handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MyApplication.activityManager.addActivity(this);
		this.setContentView(R.layout.activity_share);
		this.gridView = (GridView) findViewById(R.id.gridView);
		// The list is filled before the adapter is made, so the adapter sees every entry.
		this.shareItems = new ArrayList();
		// WeChat targets (ids 1 and 2) appear only when wxApi exists. Weibo (3) and email (4)
		// always do, so the grid holds 2 or 4 items.
		if (MyApplication.wxApi != null) {
			this.shareItems.add(new ShareItem(this, Integer
					.valueOf(R.drawable.share_wechat), getString(R.string.share_wechat),
					1));
			this.shareItems.add(new ShareItem(this, Integer
					.valueOf(R.drawable.share_friend), getString(R.string.share_friend),
					2));
		}
		ShareItem siW = new ShareItem(this, Integer
				.valueOf(R.drawable.share_weibo), getString(R.string.share_weibo), 3);
		this.shareItems.add(siW);
		ShareItem siFq = new ShareItem(this, Integer
				.valueOf(R.drawable.share_email), getString(R.string.share_email), 4);
		this.shareItems.add(siFq);
		ShareItemAdapter siaShare = new ShareItemAdapter(this, this,
				this.shareItems);
		this.gridView.setAdapter(siaShare);
		this.gridView.setOnItemClickListener(new ShareItemClickListener(this));

		// getExtras must not be null, though any of the three keys may be absent. A missing key
		// becomes "", not null. For example, a bundle holding only Title leaves imageUrl and
		// description as "".
		Bundle bundle = getIntent().getExtras();
		title = bundle.containsKey("Title") ? bundle
				.getString("Title") : "";
		imageUrl = bundle.containsKey("ImageURL") ? bundle
				.getString("ImageURL") : "";
		description = bundle.containsKey("Description") ? bundle
				.getString("Description") : "";
		// Read from the same intent. It is null if the extra is absent.
		actionItem = (ActionItem) getIntent()
				.getSerializableExtra("ActionItem");

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true for every event, ACTION_DOWN included, keeps the gesture coming to this
		// method, so the ACTION_UP that finishes the activity arrives.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			finish();
		}
		return true;
	}
}
