/*
 * Loads the user's avatar thumbnail into the user info page's avatar view. The same 70dp pixel
 * size is used for both the URL and the loader. The user info is read when run executes, so it
 * must already be set.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class AvatarLoader implements Runnable
{
	private WeShopUserInfoView view;

	public AvatarLoader(WeShopUserInfoView userinfoview)
	{
		super();
		view = userinfoview;
	}

	@Override
	public final void run()
	{
		WeShopUserInfoView.getActivity(view).imageLoader.display(WeShopUserInfoView.getActivity(view), ApiClient.getThumbUrl(WeShopUserInfoView.getActivity(view), WeShopUserInfoView.getUserInfo(view).avatarUrl, DensityUtil.dipToPx(WeShopUserInfoView.getActivity(view), 70F)), WeShopUserInfoView.getAvatarView(view), DensityUtil.dipToPx(WeShopUserInfoView.getActivity(view), 70F), DensityUtil.dipToPx(WeShopUserInfoView.getActivity(view), 70F), null, 0);
	}
}
