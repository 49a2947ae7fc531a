/*
 * AsyncTask that loads a ModulePage for an ActionItem and then opens it or embeds it. The
 * constructor shows a loading dialog right away. doInBackground fetches the page from the item's
 * base URL, with the extra param appended to the action param. onPostExecute acts on the result
 * and then dismisses the dialog. A successful page opens a BaseActivity or fills the container, a
 * failed action shows its message, and a null page shows a generic message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.component.LayoutRelative;
import cn.ralrotra.client753520.view.ModulePageView;

public final class PageLoadTask3 extends AsyncTask {
	private ActionItem actionItem;
	private Context context;
	/**
	 * Mode 0 starts the activity, mode 1 starts it for a result, and any negative value embeds the
	 * page into container using layoutParams.
	 */
	private int mode;
	
	/**
	 * Set by loadPage on the worker thread and read in onPostExecute; it stays null when the
	 * request throws.
	 */
	private ModulePage result;

	private Intent intent;
	private LoadingDialog dialog;
	private InnerItem innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;

	private String param;

	public PageLoadTask3(Context context, ActionItem actionItem, String param, int mode, InnerItem innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams){
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		this.param = param;
		this.dialog = LoadingDialog.create(context);
		dialog.show();
	}
	
	@Override
	protected final Object doInBackground(Object[] params) {
		return loadPage();
	}

	@Override
	protected final void onPostExecute(Object result) {
		ModulePage page = (ModulePage) result;
		if (this.result != null) {
			if (this.result.actionResult.success) {
				if (mode >= 0) {
					intent = new Intent(this.context,
							BaseActivity.class);
					intent.putExtra("ModulePage", this.result);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					intent.putExtra("InnerItem", innerItem);

					// Unless keepHistory is set, NO_HISTORY keeps the opened page out of the back
					// stack once the user leaves it.
					if (!actionItem.keepHistory){
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}

					if (mode == 0) {
						context.startActivity(intent);
					}
					else if (mode == 1) {
						((Activity) context).startActivityForResult(intent,
								60234);
					}
				}
				else {
					// a negative mode embeds the page into the given container
					ModulePageView view = new ModulePageView(context);
					view.setLayoutParams(layoutParams);
					view.bind((BaseActivity) context, actionItem, this.result);
					container.addView(view);
				}
			}
			else {
				ActionLauncher.showMessage((Activity) context,
						this.result.actionResult.message,
						this.result.actionResult);
			}
		}
		else {
			ActionLauncher.showMessage((Activity) context,
					context.getString(2131165199), null);
		}
		dialog.dismiss();
		// The base call receives the cast page, which is the same object that loadPage stored in
		// this.result.
		super.onPostExecute(page);
	}

	private ModulePage loadPage() {
		try {
			result = ApiClient.loadModulePage(context, actionItem.baseUrl,
					actionItem.actionParam + param);
		}
		catch (Exception e) {
			// A failed fetch is only printed; the null result then leads to the generic message in
			// onPostExecute.
			e.printStackTrace();
		}
		return this.result;
	}
}
