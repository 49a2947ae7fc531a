/*
 * A server form (action type 3, and the share form). setup takes the loaded ActionResult and
 * builds it through ActionViewBuilder: one titled row per field, of the kind the field names
 * (text, number, date, spinner, check boxes, composer, picture from the camera or a chosen image,
 * file from FileListActivity, server picture), then a row of action buttons. A spinner whose
 * sourceId names another spinner gets its options from the catalogue whenever that one changes
 * (ActionSpinnerListener). A button sends the field values with its action (handleAction, queued
 * while the form reloads); a type-4 action then shows its result as every action result is shown
 * (ActivityHost, AlertDialogActivity, uiControl). Pictures and files chosen in other screens come
 * back through ActivityResultHandler and are applied when the screen resumes. The texts and
 * choices are saved with the screen (ActionBundleFiller). Layout types other than 0 show the
 * page's text with its first item and its target.
 */
package cn.ralrotra.client753520.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import unnamed.*;

public final class ActionView extends ScrollView {
	public final Handler handler = new Handler();
	private final LinearLayout container;
	private final ArrayList<ActionField> fields = new ArrayList<>();
	private final ArrayList<StringPair> checkedValues = new ArrayList<>();
	private BaseActivity activity;
	private ActionItem item;
	private ActionResult result;
	private int shareType;
	private LoadingDialog loadingDialog;
	private ActionTask loadTask;
	private boolean loaded, hasPendingAction, pendingResult;
	private Context pendingContext;
	private ActionItem pendingAction;
	private ArrayList pendingFields;
	private int requestCode, resultCode;
	private Intent resultData;
	private ImageHolder imageHolder;
	private Uri imageUri, fileUri;
	private Button fileButton;
	private LinearLayout fileLayout;
	private TextView fileName;

	public ActionView(Context context) {
		super(context);
		container = new LinearLayout(context);
		container.setOrientation(LinearLayout.VERTICAL);
		container.setPadding(16, 16, 16, 16);
		addView(container, new LayoutParams(-1, -2));
	}

	public void setup(BaseActivity activity, ActionItem item, ActionResult result, int shareType) {
		this.activity = activity;
		this.item = item;
		this.result = result;
		this.shareType = shareType;
		loadingDialog = LoadingDialog.create(activity);
		loadTask = new ActionTask(this);
		activity.setOnActivityResultListener(new ActivityResultHandler(this));
		activity.setBundleFiller(new ActionBundleFiller(this));
		activity.setOnRefreshListener(() -> {
			if (pendingResult) {
				pendingResult = false;
				handleActivityResult(requestCode, resultCode, resultData);
			}
		});
		showResult(this);
	}

	/** Builds the form of the current result again, on the UI thread. */
	public static void showResult(ActionView view) {
		view.handler.post(() -> {
			view.container.removeAllViews();
			view.fields.clear();
			view.checkedValues.clear();
			new ActionViewBuilder(view).run();
		});
	}

	/** One titled row for field f, of the kind f names. */
	public static void addField(ActionView view, ViewGroup container, ActionItem2 f, int index) {
		BaseActivity a = view.activity;
		ActionField field = new ActionField();
		field.item = f;
		field.options.addAll(f.options);
		View row;
		switch (f.type) {
		case "spinner": {
			ArrayList<String> titles = new ArrayList<>();
			for (CatalogOption o : f.options) {
				titles.add(o.title);
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<>(a, R.layout.select_list_item, titles);
			adapter.setDropDownViewResource(R.layout.select_list_item);
			Spinner spinner = new Spinner(a);
			spinner.setAdapter(adapter);
			row = field.view = spinner;
			break;
		}
		case "checkbox": {
			// Every box of the field appends to this pair (ActionCheckedListener).
			view.checkedValues.add(new StringPair(view, f.key, ""));
			LinearLayout boxes = new LinearLayout(a);
			boxes.setOrientation(LinearLayout.VERTICAL);
			for (CatalogOption o : f.options) {
				CheckBoxLayout box = new CheckBoxLayout(view, a);
				box.checkBox.setText(o.title);
				box.checkBox.setTag(o);
				box.checkBox.setOnCheckedChangeListener(new ActionCheckedListener(view, f));
				boxes.addView(box);
			}
			row = field.view = boxes;
			break;
		}
		case "composer": {
			ComposerLayout composer = new ComposerLayout(view, a);
			composer.button.setVisibility(GONE);
			composer.input.addTextChangedListener(new TextLimitWatcher(view, composer));
			composer.input.setText(f.value);
			picture(view, f, composer.image);
			row = composer;
			field.view = composer.input;
			break;
		}
		case "picture":
			row = field.view = view.imageHolder = new ImageHolder(view);
			break;
		case "file": {
			view.fileName = new TextView(a);
			view.fileLayout = new LinearLayout(a);
			view.fileLayout.addView(view.fileName, new LinearLayout.LayoutParams(0, -2, 1));
			view.fileLayout.addView(button(a, a.getString(R.string.label_clear), new ActionViewClearListener(view)));
			view.fileLayout.setVisibility(GONE);
			view.fileButton = button(a, a.getString(R.string.choose_file), new ActionViewFileListener(view));
			LinearLayout box = new LinearLayout(a);
			box.addView(view.fileButton);
			box.addView(view.fileLayout, new LinearLayout.LayoutParams(-1, -2));
			row = field.view = box;
			break;
		}
		case "image": {
			ItemLayout layout = new ItemLayout(view, a);
			picture(view, f, layout.icon);
			layout.actionButton.setOnClickListener(new ActionClickListener(view, f));
			row = field.view = layout;
			break;
		}
		default: {
			// text, number and date
			EditText edit = new EditText(a);
			edit.setText(f.value);
			if (f.type.equals("number")) {
				edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
				edit.setOnEditorActionListener(new ActionViewEditorListener2(view));
			} else if (f.type.equals("date")) {
				edit.setFocusable(false);
				edit.setOnClickListener(v -> {
					Calendar c = Calendar.getInstance();
					new DatePickerDialog(a, (picker, y, m, d) -> edit.setText(String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d)),
							c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
				});
				edit.setOnEditorActionListener(new ActionViewEditorListener3(view));
			} else {
				edit.setOnEditorActionListener(new ActionViewEditorListener1(view));
			}
			row = field.view = edit;
		}
		}
		TextView label = new TextView(a);
		label.setText(f.title);
		container.addView(label);
		container.addView(row, new LinearLayout.LayoutParams(-1, -2));
		view.fields.add(field);
	}

	/** Shows the picture f.sourceId names (none hides the view); a click enlarges it. */
	private static void picture(ActionView view, ActionItem2 f, ImageView image) {
		int size = view.activity.screenWidth / 4;
		image.setVisibility(f.sourceId.equals("") ? GONE : VISIBLE);
		view.activity.imageLoader.display(view.activity, ApiClient.getImageUrl(view.activity, f.sourceId, size, size),
				image, view.activity.defaultImage, size, size, null, 0);
		image.setOnClickListener(new ImageClickListener(view, f));
	}

	private static Button button(Context context, CharSequence text, OnClickListener listener) {
		Button button = new Button(context);
		button.setText(text);
		button.setOnClickListener(listener);
		return button;
	}

	/** Lets each spinner that depends on another load its options when that one changes. */
	public static void onFieldsAdded(ActionView view) {
		for (ActionField source : view.fields) {
			ArrayList<AdapterView.OnItemSelectedListener> listeners = new ArrayList<>();
			for (ActionField target : view.fields) {
				if (target.view instanceof Spinner && source.view instanceof Spinner
						&& source.item.key.equals(target.item.sourceId)) {
					listeners.add(new ActionSpinnerListener(view, target, source));
				}
			}
			if (!listeners.isEmpty()) {
				((Spinner) source.view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
						for (AdapterView.OnItemSelectedListener l : listeners) {
							l.onItemSelected(parent, v, position, id);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						for (AdapterView.OnItemSelectedListener l : listeners) {
							l.onNothingSelected(parent);
						}
					}
				});
			}
		}
	}

	/** Layout types other than 0: the page's text, its first item (with the extra) and its target. */
	public static void buildLayout(ActionView view, ViewGroup container, ActionResult page) {
		TextView text = new TextView(view.activity);
		text.setText(page.extra);
		container.addView(text);
		if (page.items.size() > 0) {
			container.addView(button(view.activity, page.items.get(0).title, new ActionClickListener2(view, page)));
		}
		if (page.target != null) {
			container.addView(button(view.activity, page.target.title, v -> new ActionViewCallback(view, page).onRefresh()));
		}
	}

	/** Runs action with the form's fields now, or once the form has (re)loaded. */
	public static void handleAction(ActionView view, Context context, ActionItem action, ArrayList fields) {
		if (view.loaded) {
			view.performAction(context, action, fields);
		} else {
			view.pendingContext = context;
			view.pendingAction = action;
			view.pendingFields = fields;
			view.hasPendingAction = true;
		}
	}

	/**
	 * Sends action with the values of the given fields as "&key=value" (check boxes: the values
	 * chosen, each followed by a comma) and the chosen picture and file as parts named by their
	 * keys; a share form adds its ShareType.
	 */
	public void performAction(Context context, ActionItem action, ArrayList list) {
		StringBuilder params = new StringBuilder(shareType > 0 ? "&ShareType=" + shareType : "");
		ArrayList<ParamItem> files = new ArrayList<>();
		try {
			for (ActionField field : fields) {
				String key = field.item.key, value = "";
				if (!list.contains(field.item) || field.item.type.equals("image")) {
					continue;
				} else if (field.item.type.equals("picture") || field.item.type.equals("file")) {
					Uri uri = field.item.type.equals("file") ? fileUri : imageUri;
					if (uri != null) {
						files.add(new ParamItem(uri.getLastPathSegment(), read(uri), key,
								field.item.type.equals("file") ? "application/octet-stream" : "image/jpeg"));
					}
					continue;
				} else if (field.view instanceof EditText) {
					value = ((EditText) field.view).getText().toString();
				} else if (field.view instanceof Spinner) {
					int i = ((Spinner) field.view).getSelectedItemPosition();
					value = i >= 0 && i < field.options.size() ? field.options.get(i).value : "";
				} else {
					for (StringPair pair : checkedValues) {
						if (pair.first.equals(key)) {
							value = pair.second;
						}
					}
				}
				params.append('&').append(key).append('=').append(URLEncoder.encode(value, "UTF-8"));
			}
		} catch (IOException e) {
			ActionLauncher.showMessage(activity, e.getMessage(), null);
			return;
		}
		ActionLauncher.runActionWithProgress((Activity) context, action, params.toString(),
				files.isEmpty() ? null : files.toArray(new ParamItem[0]), null);
	}

	private byte[] read(Uri uri) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
		}
		return out.toByteArray();
	}

	/** Applies a picture from the camera (1) or chosen (2), or a file from FileListActivity (3). */
	public void handleActivityResult(int requestCode, int resultCode, Intent data) {
		if ((requestCode == 1 || requestCode == 2) && imageHolder != null) {
			// The camera wrote the file ActionViewCameraListener named.
			Uri uri = requestCode == 2 ? data.getData() : Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
					"Android/data/" + activity.getPackageName() + "/files/camera.jpg"));
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 4;
			try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
				imageHolder.preview.setImageBitmap(BitmapFactory.decodeStream(in, null, options));
			} catch (IOException e) {
				return;
			}
			imageUri = uri;
			imageHolder.removeButton.setVisibility(VISIBLE);
		} else if (requestCode == 3 && fileLayout != null) {
			fileUri = data.getData();
			fileName.setText(fileUri.getLastPathSegment());
			fileButton.setVisibility(GONE);
			fileLayout.setVisibility(VISIBLE);
		}
	}

	public void showMessage(ActionResultData data) {
		ActionLauncher.showMessage(activity, data.message, data);
	}

	/** Runs item with extra appended to its parameters. */
	public static void startAction(ActionView view, Context context, ActionItem item, String extra) {
		ActionLauncher.runActionWithProgress((Activity) context, item, extra, null, null);
	}

	/** The picture field: preview, take a photo, choose an image, remove. */
	public static final class ImageHolder extends LinearLayout {
		public final ImageView preview;
		public final Button removeButton;

		ImageHolder(ActionView view) {
			super(view.getContext());
			Context c = view.getContext();
			preview = new ImageView(c);
			addView(preview, new LayoutParams(view.activity.screenWidth / 4, view.activity.screenWidth / 4));
			addView(button(c, c.getString(R.string.take_photo), new ActionViewCameraListener(view)));
			addView(button(c, c.getString(R.string.choose_image), v -> view.activity.startActivityForResult(
					new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 2)));
			removeButton = button(c, c.getString(R.string.label_delete), new ActionViewClearImageListener(view));
			removeButton.setVisibility(GONE);
			addView(removeButton);
		}
	}

	public static BaseActivity getActivity(ActionView view) {
		return view.activity;
	}

	public static ActionItem getAction(ActionView view) {
		return view.item;
	}

	public static ActionItem getActionItem(ActionView view) {
		return view.item;
	}

	public static ActionResult getPage(ActionView view) {
		return view.result;
	}

	public static ActionResult getResult(ActionView view) {
		return view.result;
	}

	public static void setResult(ActionView view, ActionResult result) {
		view.result = result;
	}

	public static LinearLayout getContainer(ActionView view) {
		return view.container;
	}

	public static ArrayList<ActionField> getFields(ActionView view) {
		return view.fields;
	}

	public static ArrayList<StringPair> getCheckedValues(ActionView view) {
		return view.checkedValues;
	}

	public static LoadingDialog getLoadingDialog(ActionView view) {
		return view.loadingDialog;
	}

	public static Runnable getLoadTask(ActionView view) {
		return view.loadTask;
	}

	public static void setLoaded(ActionView view, Boolean loaded) {
		view.loaded = loaded;
	}

	public static boolean hasPendingAction(ActionView view) {
		return view.hasPendingAction;
	}

	public static void setHasPendingAction(ActionView view, Boolean pending) {
		view.hasPendingAction = pending;
	}

	public static Context getPendingContext(ActionView view) {
		return view.pendingContext;
	}

	public static ActionItem getPendingAction(ActionView view) {
		return view.pendingAction;
	}

	public static ArrayList getPendingFields(ActionView view) {
		return view.pendingFields;
	}

	public static boolean hasPendingResult(ActionView view) {
		return view.pendingResult;
	}

	public static void setPendingResult(ActionView view, Boolean pending) {
		view.pendingResult = pending;
	}

	public static void setRequestCode(ActionView view, int requestCode) {
		view.requestCode = requestCode;
	}

	public static void setResultCode(ActionView view, int resultCode) {
		view.resultCode = resultCode;
	}

	public static void setResultData(ActionView view, Intent data) {
		view.resultData = data;
	}

	public static ImageHolder getImageHolder(ActionView view) {
		return view.imageHolder;
	}

	public static void setImageUri(ActionView view, Uri uri) {
		view.imageUri = uri;
	}

	public static void setFileUri(ActionView view, Uri uri) {
		view.fileUri = uri;
	}

	public static Button getFileButton(ActionView view) {
		return view.fileButton;
	}

	public static LinearLayout getFileLayout(ActionView view) {
		return view.fileLayout;
	}
}
