/*
 * Runnable that queries the update endpoint built with UrlHelper, parses the reply into
 * UpdateInfo, and posts a result runnable to the option list activity's handler. If an update is
 * available, it posts one offering the download; otherwise it posts one reporting the result; any
 * exception posts an error runnable instead.
 */
package unnamed;

import cn.ralrotra.client753520.OptionListActivity;

final class UpdateCheckTask implements Runnable {
	final UpdateCheckClickListener owner;

	UpdateCheckTask(UpdateCheckClickListener updateCheckClickListener) {
		owner = updateCheckClickListener;
	}

	// 执行HTTP请求
	public final void run() {
		try {
			OptionListActivity activity = owner.adapter.activity;
			// The URL joins the activity's base, the Update script with UrlHelper's extension, and
			// the query from buildQuery.
			String url = UrlHelper.buildBase(activity, "") + "/utility/Update." + UrlHelper.scriptExt + "?" + UrlHelper.buildQuery(activity);
			final UpdateInfo result = new UpdateInfo(HttpClient.request(activity, url, 0, true, true));
			if (result.status.available)
				owner.adapter.activity.handler.post(new UpdateAvailableRunnable(this, owner.adapter.activity.getString(2131165285) + "：" + owner.adapter.activity.getString(2131165657) + "\n" + owner.adapter.activity.getString(2131165292) + "：" + result.version + "\n" + owner.adapter.activity.getString(2131165293) + "：" + result.size, result.url));
			else
				owner.adapter.activity.handler.post(new UpdateResultRunnable(this, result));
		} catch (Exception exception) {
			// Failures while building the URL, making the request or parsing the reply all end up
			// here.
			owner.adapter.activity.handler.post(new UpdateErrorRunnable(this, exception));
		}
	}
}
