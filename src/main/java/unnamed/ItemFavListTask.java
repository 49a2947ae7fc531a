/*
 * Loads the first page of a favourites item list in the background, then either opens BaseActivity
 * with the result or embeds the result as a CListView in a given layout. The constructor shows a
 * loading dialog at once. doInBackground fetches through loadFavList, which stores the page in the
 * result field. onPostExecute reads that field, chooses what to do by mode, and closes the dialog.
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
import cn.ralrotra.client753520.view.CListView;

public final class ItemFavListTask extends AsyncTask
{

	private Context context;

	private ActionItem item;

	/**
	 * Negative values embed a CListView in layout; 0 starts BaseActivity; 1 starts it for a
	 * result; other values build the intent but start nothing.
	 */
	private int mode;

	private InnerItem innerItem;

	private LoadingDialog progressDialog;

	private PageResult result;

	private LayoutRelative layout;

	private RelativeLayout.LayoutParams layoutParams;

	private Intent intent;

	public ItemFavListTask(Context context, ActionItem item, int mode,
			InnerItem innerItem, LayoutRelative layout,
			RelativeLayout.LayoutParams layoutParams)
	{
		this.context = context;
		this.item = item;
		this.mode = mode;
		this.innerItem = innerItem;
		this.layout = layout;
		this.layoutParams = layoutParams;
		// The dialog is shown as soon as the task is built, before execute runs; onPostExecute
		// dismisses it.
		this.progressDialog = LoadingDialog.create(context);
		this.progressDialog.show();
	}

	protected final Object doInBackground(Object[] params)
	{
		return loadFavList();
	}

	protected final void onPostExecute(Object resultObject)
	{
		PageResult pageResult = (PageResult) resultObject;
		// Reads the field set by loadFavList; it is still null when the request threw, which leads
		// to the generic do_fail message.
		if (result != null)
		{
			// 处理成功的情况
			if (result.status.success)
			{
				if (mode >= 0)
				{
					intent = new Intent(context, BaseActivity.class);

					intent.putExtra("ListInfo", result);
					intent.putExtra("ActionItem", item);
					intent.putExtra("ZID", item.zid);
					intent.putExtra("ActionID", item.actionId);
					intent.putExtra("SourceID", item.sourceId);
					intent.putExtra("ActionParam", item.actionParam);
					intent.putExtra("InnerItem", innerItem);
					// Items that should not stay on the back stack are opened with
					// FLAG_ACTIVITY_NO_HISTORY.
					if (!item.keepHistory)
					{
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}

					if (mode == 0)
					{
						context.startActivity(intent);
					}
					else if (mode == 1)
					{
						((Activity) context).startActivityForResult(intent,
								60234);
					}
				}
				else
				{
					// A negative mode shows the list inline, sized by the caller's layout params;
					// context must be a BaseActivity for init to accept it.
					CListView listView = new CListView(context);
					listView.setLayoutParams(layoutParams);
					listView.init((BaseActivity) context, item, result);
					layout.addView(listView);
				}
			}
			// 处理失败的情况
			else
			{
				ActionLauncher.showMessage((Activity) context, result.status.message, result.status);
			}
		}
		else
		{
			ActionLauncher.showMessage((Activity) context, context
					.getString(R.string.do_fail), null);
		}
		progressDialog.dismiss();
		super.onPostExecute(pageResult);
	}

	private PageResult loadFavList()
	{
		try
		{
			// The URL is the server root, then
			// /weshop/item/WsItemFavList.<pageExtension>?<actionParam>&CurrentPage=1&PageSize=20,
			// then the common params, so only the first 20 entries are requested.
			String root = UrlHelper.getServerUrl(context, "");
			root += "/weshop/item/WsItemFavList." + UrlHelper.pageExtension;
			root += "?" + item.actionParam;
			root += "&CurrentPage=1&PageSize=20";
			root += UrlHelper.getCommonParams(context);

			result = new PageResult(HttpClient.request(context, root, 0, true, false));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			progressDialog.dismiss();
			return result;
		}
		return result;
	}
}
