/*
 * Loads the first page of comments for an action in the background. On success it either opens
 * BaseActivity with the page and the action data or adds a comment list view to a given container.
 * A loading dialog is shown as soon as the task is constructed and is dismissed when the result
 * arrives, whatever the outcome. A failure shows the server's message, or a generic message when
 * nothing was loaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.LayoutRelative;
import cn.ralrotra.client753520.view.WeShopCommentListView;

public final class LoadCommentsTask extends AsyncTask {
	private Context context;
	private ActionItem item;
	/**
	 * Chooses the outcome: a value below 0 shows the list inline, 0 starts the activity and 1
	 * starts it for a result; any other positive value builds the intent but launches nothing.
	 */
	private int mode;
	private InnerItem innerItem;
	private LoadingDialog progressDialog;
	private CommentPage result;
	private Intent intent;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	
	public LoadCommentsTask(Context context, ActionItem item, int mode,
			InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.item = item;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;

		progressDialog = LoadingDialog.create(this.context);
		progressDialog.show();
	}

	/**
	 * Action type 222 reads rate comments and any other type reads plain comments; both ask for
	 * page 1 with 20 items. An exception is printed and leaves result null, which onPostExecute
	 * treats as a failure.
	 */
	private CommentPage loadComments() {

		try {
			if (item.actionType == 222) {
				result = ApiClient.getRateComments(context, item.actionParam, 1, 20);
			} else {
				result = ApiClient.getComments(context, item.actionParam, 1, 20);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return loadComments();
	}

	@Override
	protected final void onPostExecute(Object object) {
		
		CommentPage result = (CommentPage) object;
		
		if (result != null) {
			if (result.status.success) {// 成功
				if (this.mode >= 0) {
					
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("Comment", this.result);
					intent.putExtra("ActionItem", this.item);
					intent.putExtra("ZID", this.item.zid);
					intent.putExtra("ActionID", this.item.actionId);
					intent.putExtra("SourceID", this.item.sourceId);
					intent.putExtra("ActionParam", this.item.actionParam);
					intent.putExtra("InnerItem", innerItem);

					// With this flag the opened activity is not kept on the back stack once the
					// user leaves it.
					if (!this.item.keepHistory) {
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}

					// Mode 1 needs context to be an Activity, and its result comes back with
					// request code 60234.
					if (this.mode == 0) {
						context.startActivity(intent);
					} else if (this.mode == 1) {
						((Activity) context).startActivityForResult(intent, 60234);
					}
				} else {
					
					// The inline path needs context to be a BaseActivity and uses the layout
					// params given at construction.
					WeShopCommentListView commentListView = new WeShopCommentListView(context);
					commentListView.setLayoutParams(layoutParams);
					commentListView.setup(((BaseActivity) context), this.item, this.result);
					container.addView(commentListView);
				}
			} else {// 失败
				ActionLauncher.showMessage(((Activity) context), this.result.status.message, this.result.status);
			}
		} else {
			ActionLauncher.showMessage(((Activity) context), 
					context.getString(R.string.operation_failed), null);
		}

		// The dismissal comes after every branch, so the dialog closes on success, on a failed
		// status and on a null result alike.
		progressDialog.dismiss();

		super.onPostExecute(result);
	}
}
