/*
 * Runs on the UI thread with a loaded result. It stores the shop info on the page, then shows the
 * coupon layout and calls showCoupon when both the shop info and its coupon exist.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

final class UserInfoUpdater implements Runnable
{
	private UserInfoLoader parent;
	private UserInfoResult info;

	UserInfoUpdater(UserInfoLoader userinfoloader, UserInfoResult userinforesult)
	{
		super();
		parent = userinfoloader;
		info = userinforesult;
	}

	@Override
	public final void run()
	{
		WeShopUserInfoView.setShopInfo(parent.handler.view, info.shopInfo);
		// The value is read back from the page, so a null shopInfo in the result also hides the
		// coupon layout.
		if(WeShopUserInfoView.getShopInfo(parent.handler.view) == null || WeShopUserInfoView.getShopInfo(parent.handler.view).coupon == null)
		{
			WeShopUserInfoView.getCouponLayout(parent.handler.view).setVisibility(View.GONE);
			return;
		} else
		{
			WeShopUserInfoView.getCouponLayout(parent.handler.view).setVisibility(View.VISIBLE);
			parent.handler.view.showCoupon(WeShopUserInfoView.getShopInfo(parent.handler.view).coupon, WeShopUserInfoView.getShopInfo(parent.handler.view).coupon.content);
			return;
		}
	}
}
