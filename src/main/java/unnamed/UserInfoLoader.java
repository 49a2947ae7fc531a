/*
 * Fetches user info off the UI thread and, on success, posts a UserInfoUpdater to the page
 * container so views change on the UI thread; failures are only printed.
 */
package unnamed;

import android.content.Context;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

final class UserInfoLoader implements Runnable
{
	final ActivityResultHandler4 handler;

	UserInfoLoader(ActivityResultHandler4 activityresulthandler4)
	{
		super();
		handler = activityresulthandler4;
	}

	@Override
	public final void run()
	{
		try {
			UserInfoResult userinforesult = ApiClient.loadUserInfo((Context) WeShopUserInfoView.getActivity(handler.view));
			if(userinforesult.status.success)
				WeShopUserInfoView.getContainer(handler.view).post(new UserInfoUpdater(this, userinforesult));
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
