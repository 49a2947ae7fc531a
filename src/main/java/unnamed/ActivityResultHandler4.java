/*
 * Handles results for request code 60234 on the user info page. Result 10099 with an
 * isFromUserInfo extra of true finishes the activity. The action-type checks still run afterwards:
 * type 232 refreshes the page, and 200009 reloads user info on a new thread.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class ActivityResultHandler4 implements ActivityResultListener {
	final WeShopUserInfoView view;

	public ActivityResultHandler4(WeShopUserInfoView userinfoview) {
		super();
		view = userinfoview;
	}

	@Override
	public final void onActivityResult(int i, int j, Intent intent) {
		if (i == 60234) {
			if (j == 10099 && intent != null) {
				if (intent.getBooleanExtra("isFromUserInfo", false))
                    WeShopUserInfoView.getActivity(view).finish();
			}
			if (WeShopUserInfoView.getActionType(view) == 232)
				WeShopUserInfoView.refresh(view);
			if (WeShopUserInfoView.getActionType(view) == 200009)
				(new Thread(new UserInfoLoader(this))).start();
		}
	}
}
