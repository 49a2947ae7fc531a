/*
 * Fetches page 1 for an action in the background and then decides how to present it. The
 * constructor shows a loading dialog at once, and doInBackground calls ApiClient.loadPage without
 * the cache. onPostExecute opens an activity when mode is 0 or 1, or embeds a view chosen by
 * listType in the container when mode is negative. A failed, empty or null result instead produces
 * a message, and the dialog is dismissed at the end of onPostExecute.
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
import cn.ralrotra.client753520.view.CListFullView;
import cn.ralrotra.client753520.view.CListGMapView;
import cn.ralrotra.client753520.view.CListGalleryView;
import cn.ralrotra.client753520.view.CListGridImgTxtView;
import cn.ralrotra.client753520.view.CListGridView;
import cn.ralrotra.client753520.view.CListMapView;
import cn.ralrotra.client753520.view.CListView;
import cn.ralrotra.client753520.view.CShakeView;

/**
 * 列表加载及页面跳转的实现和跳转
 */

public final class ListLoadTask extends AsyncTask {
	/**
	 * Written by loadData on the background thread and read in onPostExecute. It stays null if
	 * loading throws on a fresh task.
	 */
	private PageResult result; //请求的页面的数据
	private String keyword; //搜索字符串
	private ActionItem item; //执行对象信息
	private LoadingDialog progressDialog; // 等待提示框
	private Context context; //上下文

	private Intent intent; //不同风格跳转目标页面
	/**
	 * Applied to every view embedded into the container.
	 */
	private RelativeLayout.LayoutParams layoutParams;
	private int mode; //小于0时在容器内显示，0 打开页面，1 打开页面并等待返回结果
	/**
	 * Receives the embedded view and is used only when mode is negative.
	 */
	private LayoutRelative container;
	private InnerItem innerItem;

	@Override
	protected final Object doInBackground(Object[] params)
	{
		// The returned object is also stored in the result field, and onPostExecute reads that
		// field.
		return loadData();
	}

	@Override
	protected final void onPostExecute(Object resultObject)
	{
		// listData is only passed on to the superclass.
		PageResult listData = (PageResult) resultObject;
		// A null result, for example after loadPage threw, shows the cancelSearch message.
		if (this.result != null)
		{
			//页面数据正常，判断该显示的风格
			if (this.result.status.success && (this.result.entries.size() > 0 || this.result.cards.size() > 0))
			{
				//mode >= 0 时跳转到新页面，否则在当前容器内显示
				if (mode >= 0)
				{

					// The map activity is chosen only when useGoogleMap is "1", listType is 10 and
					// pricetype is "2". Every other case targets BaseActivity.
					if (context.getString(R.string.useGoogleMap).equals("1") && item.listType == 10 && context.getString(R.string.pricetype).equals("2"))
					{
						intent = new Intent(context, CListGMapView.class);
					} else
					{
						intent = new Intent(context, BaseActivity.class);
					}
					// These putExtra overloads accept only Serializable or Parcelable values, so
					// the result, the action item and the inner item travel in one of those forms.
					intent.putExtra("ListInfo", this.result);
					intent.putExtra("ActionItem", item);
					intent.putExtra("ZID", item.zid);
					intent.putExtra("ActionID", item.actionId);
					intent.putExtra("SourceID", item.sourceId);
					intent.putExtra("ActionParam", item.actionParam);
					intent.putExtra("InnerItem", innerItem);
					if (!item.keepHistory)
					{
						// setFlags replaces any existing flags with NO_HISTORY, which keeps the
						// opened activity off the back stack once the user leaves it.
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					if (mode == 0)
					{
						context.startActivity(intent);

					}
					else if (mode == 1)
					{
						((Activity) context).startActivityForResult(intent, 60234);
					}
				}

				else
				{
					// Each embedded view gets the shared layout params and is initialized with the
					// activity, the item and the result before it is added to the container.
					switch (item.listType)
					{
						// listType 5, listType 6 and the default case all embed a plain CListView.
						case 5:
						{
							CListView view = new CListView(context);
							view.setLayoutParams(layoutParams);
							view.init((BaseActivity) context, item, result);
							container.addView(view);
							break;
						}

						case 1:
						{
							CListGridView aMLGridView = new CListGridView(context);
							aMLGridView.setLayoutParams(layoutParams);
							aMLGridView.init((BaseActivity) context, item, result);
							container.addView(aMLGridView);
							break;
						}

						case 2:
						{
							// listType 2 embeds the gallery view that the Gallery classes serve.
							CListGalleryView aMLGridView2 = new CListGalleryView(context);
							aMLGridView2.setLayoutParams(layoutParams);
							aMLGridView2.init((BaseActivity) context, item, result);
							container.addView(aMLGridView2);
							break;
						}

						case 3:
						{
							CListGridImgTxtView aMGridImgTxtView = new CListGridImgTxtView(context);
							aMGridImgTxtView.setLayoutParams(layoutParams);
							aMGridImgTxtView.init((BaseActivity) context, item, result);
							container.addView(aMGridImgTxtView);
							break;
						}

						case 4:
						{
							CListFullView mlFullView = new CListFullView(context);
							mlFullView.setLayoutParams(layoutParams);
							mlFullView.init((BaseActivity) context, item, result);
							container.addView(mlFullView);
							break;
						}

						case 6:
						{
							CListView mlShopView = new CListView(context);
							mlShopView.setLayoutParams(layoutParams);
							mlShopView.init((BaseActivity) context, item, result);
							container.addView(mlShopView);
							break;
						}

						case 10:
						{
							// For listType 10, pricetype "2" starts the map activity with the same
							// extras but without the history flag. Otherwise a CListMapView is
							// embedded and initialized without the item. When useGoogleMap is not
							// "1", a CListView is embedded instead.
							if (context.getString(R.string.useGoogleMap).equals("1"))
							{
								if (context.getString(R.string.pricetype).equals("2"))
								{
									Intent aa = new Intent(context, CListGMapView.class);
									aa.putExtra("ListInfo", result);
									aa.putExtra("ActionItem", item);
									aa.putExtra("ZID", item.zid);
									aa.putExtra("ActionID", item.actionId);
									aa.putExtra("SourceID", item.sourceId);
									aa.putExtra("ActionParam", item.actionParam);
									aa.putExtra("InnerItem", innerItem);
									context.startActivity(aa);

								}
								else
								{
									CListMapView mlMapView = new CListMapView(context);
									mlMapView.setLayoutParams(layoutParams);
									mlMapView.init((BaseActivity) context, result);
									container.addView(mlMapView);
								}

							}
							else
							{
								CListView mlShopView = new CListView(context);
								mlShopView.setLayoutParams(layoutParams);

								mlShopView.init((BaseActivity) context, item, result);
								container.addView(mlShopView);
							}

							break;
						}

						// These four list types embed a shake view, which is initialized without
						// the page result.
						case 11:
						case 12:
						case 18:
						case 19:
						{
							CShakeView mlShakeView = new CShakeView(context);
							mlShakeView.setLayoutParams(layoutParams);
							mlShakeView.init((BaseActivity) context, item);
							container.addView(mlShakeView);
							break;
						}
						default:
						{
							CListView mlShopView = new CListView(context);
							mlShopView.setLayoutParams(layoutParams);
							mlShopView.init((BaseActivity) context, item, result);
							container.addView(mlShopView);
							break;
						}
					}

				}

			}
			else
			{
				// A successful but empty result also lands here, and the message comes from the
				// status. The cast requires the context to be an Activity.
				ActionLauncher.showMessage((Activity) context, this.result.status.message, this.result.status);
			}
		}
		else
		{
			ActionLauncher.showMessage((Activity) context,
					context.getString(R.string.cancelSearch), null);
		}

		// Dismissed after every branch above, so the dialog stays up until presentation is
		// decided.
		progressDialog.dismiss();

		super.onPostExecute(listData);
	}

	public ListLoadTask(Context context, ActionItem item, String keyword,
						int mode, InnerItem innerItem,
						LayoutRelative container,
						RelativeLayout.LayoutParams layoutParams)
	{
		this.context = context;
		this.item = item;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		this.keyword = keyword;
		// The dialog is shown in the constructor, so it appears as soon as the task is created,
		// before execute is called.
		progressDialog = LoadingDialog.create(context);
		progressDialog.show();
	}

	private PageResult loadData()
	{
		try
		{
			// Always page 1 with the search keyword, 0 as the fifth argument and no cache. An
			// exception only prints its stack trace and leaves result unchanged.
			result = ApiClient.loadPage(context, item, keyword, 1, 0, false);
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		return result;
	}

}
