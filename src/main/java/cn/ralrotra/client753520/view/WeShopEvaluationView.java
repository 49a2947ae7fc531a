/*
 * Rates an order (action 234 marked isComment) or confirms its receipt, with up to 140 characters
 * and pictures. The device's albums are read each time the screen comes to the front; the picture
 * placeholder opens the picker (200007) on them, and each picture picked uploads at once with its
 * progress on the preview grid (ActivityResultHandler2, PictureUploadTask). The button sends the
 * text and the ids of the uploaded pictures (SubmitClickListener): a rating needs text or a
 * picture, a receipt may be confirmed without.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.ActionItem;
import unnamed.ActivityResultHandler2;
import unnamed.AddPictureClickListener;
import unnamed.AlbumGroup;
import unnamed.DismissDialogListener6;
import unnamed.EvaluationRefreshListener;
import unnamed.PicturePreviewAdapter;
import unnamed.RemainingCharWatcher;
import unnamed.SubmitClickListener;

public class WeShopEvaluationView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem actionItem;
	private final Handler handler = new Handler();
	private final EditText contentEdit;
	private final TextView remainingView;
	private final View picturePlaceholder, commentLayout;
	private final GridView pictureGrid;
	private final Button submitButton;
	private final InputMethodManager inputManager;
	private PicturePreviewAdapter pictureAdapter;
	/** The pictures picked (PhotoEntry), the picker's add button last. */
	private ArrayList selectedPictures = new ArrayList();
	private final ArrayList uploadResults = new ArrayList();
	/** Once the albums are read, one entry: the list of the device's albums (AlbumGroup). */
	private final ArrayList coverInfos = new ArrayList();
	/** Picture file paths by picture id, from the last album read. */
	private final HashMap<Long, String> picturePaths = new HashMap<Long, String>();

	public static BaseActivity getActivity(WeShopEvaluationView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopEvaluationView view) {
		return view.handler;
	}

	public static EditText getContentEdit(WeShopEvaluationView view) {
		return view.contentEdit;
	}

	public static TextView getRemainingView(WeShopEvaluationView view) {
		return view.remainingView;
	}

	public static View getCommentLayout(WeShopEvaluationView view) {
		return view.commentLayout;
	}

	public static View getPicturePlaceholder(WeShopEvaluationView view) {
		return view.picturePlaceholder;
	}

	public static GridView getPictureGrid(WeShopEvaluationView view) {
		return view.pictureGrid;
	}

	public static InputMethodManager getInputManager(WeShopEvaluationView view) {
		return view.inputManager;
	}

	public static PicturePreviewAdapter getPictureAdapter(WeShopEvaluationView view) {
		return view.pictureAdapter;
	}

	public static void setPictureAdapter(WeShopEvaluationView view, PicturePreviewAdapter adapter) {
		view.pictureAdapter = adapter;
	}

	public static ArrayList getSelectedPictures(WeShopEvaluationView view) {
		return view.selectedPictures;
	}

	public static void setSelectedPictures(WeShopEvaluationView view, ArrayList pictures) {
		view.selectedPictures = pictures;
	}

	public static ArrayList getUploadResults(WeShopEvaluationView view) {
		return view.uploadResults;
	}

	public static ArrayList getCoverInfos(WeShopEvaluationView view) {
		return view.coverInfos;
	}

	/** The request parameters that name the order (the action's parameter). */
	public static String getOrderParams(WeShopEvaluationView view) {
		return view.actionItem.actionParam;
	}

	public static String getPicturePath(WeShopEvaluationView view, long id) {
		synchronized (view.picturePaths) {
			return view.picturePaths.get(id);
		}
	}

	public static boolean canSubmit(WeShopEvaluationView view) {
		return !view.actionItem.isComment || view.contentEdit.length() > 0 || view.uploadResults.size() > 0;
	}

	/** What a refresh reads the albums into. */
	public static ArrayList getRefreshTarget(WeShopEvaluationView view) {
		return view.coverInfos;
	}

	/** Reads the device's albums, newest pictures first, into target (off the UI thread). */
	public static void refresh(final WeShopEvaluationView view, final ArrayList target) {
		new Thread(new Runnable() {
			public void run() {
				final LinkedHashMap<String, AlbumGroup> albums = new LinkedHashMap<String, AlbumGroup>();
				Cursor cursor = view.activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						new String[] { MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
								MediaStore.Images.Media.DATA }, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
				while (cursor != null && cursor.moveToNext()) {
					String name = String.valueOf(cursor.getString(1));
					AlbumGroup album = albums.get(name);
					if (album == null) {
						album = new AlbumGroup();
						album.name = name;
						// the first entry names the album, the pictures follow
						album.images.add(name);
						albums.put(name, album);
					}
					album.images.add(cursor.getString(0));
					synchronized (view.picturePaths) {
						view.picturePaths.put(cursor.getLong(0), cursor.getString(2));
					}
				}
				if (cursor != null) {
					cursor.close();
				}
				view.handler.post(new Runnable() {
					public void run() {
						target.clear();
						target.add(new ArrayList<AlbumGroup>(albums.values()));
					}
				});
			}
		}).start();
	}

	public static void showMessage(WeShopEvaluationView view, Context context, String message) {
		new AlertDialog.Builder(context).setIcon(R.drawable.log_).setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.ok, new DismissDialogListener6(view)).show();
	}

	public WeShopEvaluationView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		inflate(context, R.layout.layout_weshop_evaluation, this);
		contentEdit = (EditText) findViewById(R.id.content_edit);
		remainingView = (TextView) findViewById(R.id.remaining);
		picturePlaceholder = findViewById(R.id.picture_placeholder);
		((ImageView) picturePlaceholder).setImageResource(R.drawable.add_picbg);
		pictureGrid = (GridView) findViewById(R.id.grid);
		commentLayout = findViewById(R.id.comment_layout);
		submitButton = new Button(context);
		submitButton.setText(R.string.label_send);
		addView(submitButton, new LayoutParams(-1, -2));
		inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public void init(BaseActivity activity, ActionItem item) {
		this.activity = activity;
		actionItem = item;
		activity.setTitleBar(item.title, null);
		contentEdit.addTextChangedListener(new RemainingCharWatcher(this));
		picturePlaceholder.setOnClickListener(new AddPictureClickListener(this));
		submitButton.setOnClickListener(new SubmitClickListener(this, item));
		activity.setOnActivityResultListener(new ActivityResultHandler2(this));
		activity.setOnRefreshListener(new EvaluationRefreshListener(this));
	}
}
