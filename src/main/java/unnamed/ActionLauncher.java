/*
 * Routes an ActionItem to a screen, another app or a background task. A pageId above zero takes
 * precedence; otherwise actionType picks a branch. Task branches hand the context, search key,
 * mode (actionNeed), inner item and optional container to their task and return. Intent branches
 * fall through to one shared tail that adds extras or flags and starts the activity for result.
 * The public entry points differ only in mode and container: 1 with none for runAction and launch,
 * -1 with a container for launchAction. Messages reach the static handler wrapped in a
 * ResultDialogTask.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.ImageViewerActivity;
import cn.ralrotra.client753520.MyApplication;
import cn.ralrotra.client753520.PaylistActivity;
import cn.ralrotra.client753520.WeShopArgueActivity;
import cn.ralrotra.client753520.component.LayoutRelative;

import com.google.zxing.client.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public final class ActionLauncher {
	/**
	 * Created when the class initializes, so it posts to the looper of the thread that first loads
	 * ActionLauncher; postToast queues all dialog work on it.
	 */
	static Handler handler = new Handler();

	/**
	 * Each returning branch has handed everything to a task or started an activity itself. Each
	 * breaking branch reaches the intent tail below, which does nothing while intent is still
	 * null. actionNeed reaches the tasks unchanged: 1 from the runAction paths, -1 from
	 * launchAction.
	 */
	private static void dispatchAction(Context context, ActionItem actionItem, String searchKey, int actionNeed, InnerItem innerItem,
			LayoutRelative container, RelativeLayout.LayoutParams params) {
		Intent intent = null;
		boolean useActionResult = false;
		// Any item with a pageId goes to the page load task whatever its actionType, so the switch
		// is never consulted for it.
		if (actionItem.pageId > 0) {
			new PageLoadTask3(context, actionItem, searchKey, actionNeed, innerItem, container, params).execute();
			return;
		}
		switch(actionItem.actionType) {
		case 1:
			new ListLoadTask(context, actionItem, searchKey, actionNeed, innerItem, container, params).execute();
			return;
		case 2:
			new PageLoadTask4(context, actionItem, searchKey, actionNeed, innerItem, container, params).execute();
			return;
		case 3:
			new ActionLoadTask(context, actionItem, searchKey, 0, actionNeed, innerItem, container, params).execute();
			return;
		// Type 16 leaves intent null, so the tail starts nothing.
		case 16:
			break;
		case 15:
			intent = new Intent(context, PaylistActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("ActionItem", actionItem);
			intent.putExtras(bundle);
			// useActionResult chooses the tail branch that copies the item's ids and parameters
			// into extras instead of replacing the flags.
			useActionResult = true;
			break;
		case 10:
			intent = new Intent(context, BaseActivity.class);
			useActionResult = true;
			break;
		case 11:
			intent = new Intent(context, ImageViewerActivity.class);
			useActionResult = true;
			break;
		case 14:
			// Launch an installed app by its package name, or fall back to the base page
			String packageID = actionItem.actionParam.replace("&PackageID=", "");
			Intent serviceIntent = new Intent(Intent.ACTION_MAIN,null);
			serviceIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			String className = "";
			ApiClient.log("CheckNewService", packageID);
			final PackageManager packageManager = context.getPackageManager();
			// Lists every activity that answers MAIN with the LAUNCHER category; the first one
			// whose package equals packageID supplies the class to start.
			List<ResolveInfo> pkgAppsList = packageManager.queryIntentActivities(serviceIntent,0);
			for(int i=0;i<pkgAppsList.size();i++) {
				ApiClient.log("CheckNewService", pkgAppsList.get(i).activityInfo.packageName);
				if (pkgAppsList.get(i).activityInfo.packageName.equals(packageID)) {
					className = pkgAppsList.get(i).activityInfo.name;
					break;
				}
			}
			// An empty className means no launcher activity in that package was found, so the base
			// page opens with the action extras instead.
			if (className.equals("")) {
				intent = new Intent(context, BaseActivity.class);
				useActionResult = true;
			} else {
				intent = new Intent();
				intent.setClassName(packageID, className);
				// An explicit component in the other package takes the tail's flags branch and
				// gets none of the action extras.
				useActionResult = false;
			}
			break;
		case 100:
			// sourceId holds the number; ACTION_DIAL opens the dialer with it filled in and does
			// not place the call.
			Uri uri = Uri.parse("tel:" + actionItem.sourceId);
			intent = new Intent(Intent.ACTION_DIAL, uri);
			break;
		case 101:
		case 102:
			intent = new Intent(Intent.ACTION_VIEW);
			// sourceId is parsed as a URI and handed to whichever app handles ACTION_VIEW for it.
			intent.setData(Uri.parse(actionItem.sourceId));
			break;
		case 103:
			intent = new Intent(context, CaptureActivity.class);
			bundle = new Bundle();
			bundle.putSerializable("ActionItem", actionItem);
			intent.putExtras(bundle);
			useActionResult = true;
			break;
		case 104:
		case 105:
			// Only a non-null wxApi that reports the app as missing stops here with a message. A
			// null wxApi goes on to the share task.
			if (MyApplication.wxApi != null
			&& !MyApplication.wxApi.isWXAppInstalled()) {
				postToast((Activity)context, context.getString(2131165518), null);
				return;
			}
			// The final argument is true only for type 105, so 104 and 105 share one task that
			// differs only in that flag.
			new ShareWebpageTask(actionItem.imageUrl, actionItem.sourceId, actionItem.description,
					actionItem.title, (actionItem.actionType == 105)).execute();
			return;
		case 203:
			new ItemFavListTask(context, actionItem, actionNeed, innerItem, container, params).execute();
			return;
		case 210:
			new ReceiverAddressTask(context, actionItem, actionNeed, innerItem, container, params).execute();
			return;
		case 202:
			new ItemDetailLoadTask(context, actionItem, actionNeed, innerItem, container, params).execute();
			return;
		case 220:
		case 222:
			new LoadCommentsTask(context, actionItem, actionNeed, innerItem, container, params).execute();
			return;
		case 230:
			new OrderSubmitLoadTask(context, actionItem, actionNeed, innerItem, container, params).execute();
			return;
		case 231:
			new PayLaunchTask(context, actionItem).execute();
			return;
		case 232:
			new ApiTask(context, actionItem, actionNeed, innerItem, container, params).execute();
			return;
		case 233:
			new LogisticLoadTask(context, actionItem, actionNeed, innerItem, container, params).execute();
			return;
		case 234:
			Intent baseIntent = new Intent(context, BaseActivity.class);
			baseIntent.putExtra("ActionItem", actionItem);
			((Activity) context).startActivityForResult(baseIntent, 60235);
			return;
		case 235:
			// This branch and types 238 and 262 break instead of returning. intent is still null
			// there, so the tail adds nothing after the task starts.
			new OrderCloseTask(context, actionItem, searchKey).execute();
			break;
		case 237:
			new ActionExecuteTask(context, actionItem).execute();
			return;
		case 238:
			new OrderDetailTask(context, actionItem, 1, null, null, null).execute();
			break;
		case 240:
			new MessageHistoryLoadTask(context, actionItem, actionNeed, innerItem, container, params).execute();
			return;
		case 241:
			new MessageLastLoadTask(context, actionItem, actionNeed, innerItem, container, params).execute();
			return;
		case 261:
			new ListOpenTask(context, actionItem, actionNeed, innerItem, container, params).execute();
			return;
		case 262:
			new FriendDynamicLoader(context, actionItem, actionNeed, innerItem, container, params).execute();
			break;
		case 244:
		case 245:
			intent = new Intent(context, WeShopArgueActivity.class);
			// useActionResult stays false, so the tail replaces the flags and adds no copied
			// extras. Only the original item travels, as the ActionItem extra.
			intent.putExtra("ActionItem", actionItem);
			break;
		case 260:
			new ActionLoadTask2(context, actionItem, searchKey, actionNeed, innerItem, container, params).execute();
			return;
		case 200008:
			new CartConfirmTask(context, actionItem, actionNeed, innerItem, container, params).execute();
			return;
		case 250:
			new CartLoadTask(context, actionItem, actionNeed, innerItem, container, params).execute();
			return;
		case 200009:
			new HomePageLoadTask(context, actionItem, actionNeed, innerItem, container, params).execute();
			return;
		case 200010:
			new ShopHomeOpenTask(context, actionItem, actionNeed, innerItem, container, params).execute();
			return;
		}
		// Every intent is started through a cast to Activity. Any Context passed with an
		// intent-building type must therefore be an Activity, or the cast throws
		// ClassCastException.
		if (intent != null) {
			intent.putExtra("InnerItem", innerItem);
			if (useActionResult) {
				// Only the copy gets the search key appended. For example, actionParam "&Type=2"
				// with searchKey "&Key=a" sends "&Type=2&Key=a" as ActionItem, while the
				// ActionParam extra keeps "&Type=2".
				ActionItem actionItem2 = actionItem.copy();
				actionItem2.actionParam = actionItem.actionParam + searchKey;
				intent.putExtra("ActionItem", actionItem2);
				intent.putExtra("ZID", actionItem.zid);
				intent.putExtra("ActionID", actionItem.actionId);
				intent.putExtra("SourceID", actionItem.sourceId);
				intent.putExtra("ActionParam", actionItem.actionParam);
				if (!actionItem.keepHistory) {
					// setFlags replaces all flags on the intent; NO_HISTORY finishes the started
					// activity as soon as the user leaves it.
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				}
				boolean needRefresh = actionItem.needRefresh;
			} else {
				// Reached by the dial, view, external-package and 244/245 intents, whose flags are
				// all replaced by this one fixed value.
				intent.setFlags(10239);
			}
			((Activity) context).startActivityForResult(intent, 60234);
		}
	}
	/**
	 * Going through runActionWithProgress with an empty search key and no params gives type 4 its
	 * progress-dialog path.
	 */
	public static int runAction(Activity context, ActionItem actionItem, InnerItem innerItem) {
		return runActionWithProgress(context, actionItem, "", null, innerItem);
	}
	/**
	 * Always reports 0 and gives type 4 no special handling, unlike the Activity overload.
	 */
	public static int runAction(Context context, ActionItem actionItem, InnerItem innerItem) {
		dispatchAction(context, actionItem, "", 1, innerItem, null, null);
		return 0;
	}
	/**
	 * Type 4 shows a loading dialog and starts ActivityHost with the params, the search key and
	 * that dialog. Every other type dispatches in mode 1 with no container. The return value is
	 * always 0.
	 */
	public static int runActionWithProgress(Activity context,
			ActionItem actionItem, String searchKey, ParamItem[] paramItems, InnerItem innerItem) {
		if (actionItem.actionType != 4) {
			dispatchAction(context, actionItem, searchKey, 1, innerItem, null, null);
		} else {
			if (actionItem.actionType == 4) {
				LoadingDialog mLoadingDialog = LoadingDialog.create(context);
				mLoadingDialog.show();
				new ActivityHost(paramItems, context, actionItem, searchKey,
						innerItem, mLoadingDialog).start();
			}
		}
		return 0;
	}
	public static void showActionChooser(Activity context,
			ArrayList aisnaItems, InnerItem innerItem) {
		CharSequence[] items;
		// Has one slot more than there are actions, and a fixed string resource fills the last
		// slot; two actions give a three-entry list.
		items = new CharSequence[aisnaItems.size() + 1];
		for (int i = 0; i < aisnaItems.size(); i++) {
			items[i] = ((ActionItem) aisnaItems.get(i)).title;
		}
		items[items.length - 1] = context.getString(2131165222);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(2131165318));
		// ChooserClickListener gets both the labels and the original list, so the labels must stay
		// in list order with the extra entry last.
		builder.setItems(items,
				new ChooserClickListener(items, context, aisnaItems, innerItem));
		// Any exception from show() is caught and dropped, so the caller carries on even when the
		// dialog cannot be displayed.
		try {
			builder.create().show();
		} catch (Exception e) {

		}
	}
	public static void loadItem(Activity context, long itemID) {
		new LoadItemTask(context).execute(itemID);
	}
	public static void submitRequest(Activity context, String searchKey, String subsite) {
		// SubmitRequestTask receives subsite first and searchKey second, the reverse of this
		// method's parameter order.
		new SubmitRequestTask(context).execute(subsite, searchKey);
	}
	/**
	 * Runs an action; a Context that is an Activity also gets the type-4 (execute with progress)
	 * path.
	 */
	public static int launch(Context context, ActionItem actionItem, InnerItem innerItem) {
		return context instanceof Activity ? runAction((Activity) context, actionItem, innerItem)
				: runAction(context, actionItem, innerItem);
	}
	/**
	 * Runs an action inside the given container instead of opening a screen (loader tasks in
	 * mode -1); actions that only open screens or other apps still do so.
	 */
	public static void launchAction(Context context, ActionItem actionItem, LayoutRelative container,
			RelativeLayout.LayoutParams params, InnerItem innerItem) {
		// A null params becomes MATCH_PARENT in both directions, so the loaded content fills the
		// container by default.
		dispatchAction(context, actionItem, "", -1, innerItem, container,
				params != null ? params : new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}
	/** Shows a server message, offering the status actions when there are any. */
	public static void showMessage(Activity context, String message, ActionResultData actionResultData) {
		postToast(context, message, actionResultData);
	}
	/**
	 * Nothing is shown here: the dialog runs later on the handler's looper. actionResultData may
	 * be null, as it is on the 104/105 path.
	 */
	static void postToast(Activity context, String message, ActionResultData actionResultData) {
		ResultDialogTask updateResults = new ResultDialogTask(actionResultData, context, message);
		handler.post(updateResults);
	}
}
