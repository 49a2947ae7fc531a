/*
 * Refreshes the follow button and the fans-count label from the profile that PageLoadRunnable
 * stored, reaching the view through the owner chain. It reads that profile, so it must run after
 * setProfile.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

final class ProfileTextRunnable implements Runnable
{
    private PageLoadRunnable owner;

    ProfileTextRunnable(PageLoadRunnable owner) {
        this.owner = owner;
    }

    public final void run()
    {
        // A followed profile gets the followed label and the follow icon animation. Otherwise the
        // label is a resource string followed by "TA".
        if (WeShopPersonalCenterView.getProfile(this.owner.owner.centerView).followed) {
            WeShopPersonalCenterView.getFollowButton(this.owner.owner.centerView).setText(WeShopPersonalCenterView.getActivity(this.owner.owner.centerView).getResources().getString(2131165583));
            WeShopPersonalCenterView.getFollowIcon(this.owner.owner.centerView).startAnimation(WeShopPersonalCenterView.getFollowAnimation(this.owner.owner.centerView));
        }
        else {
            WeShopPersonalCenterView.getFollowButton(this.owner.owner.centerView).setText(new StringBuilder(WeShopPersonalCenterView.getActivity(this.owner.owner.centerView).getResources().getString(2131165577)).append("TA").toString());
        }

        // The label is a resource string, a space, then the count; with 12 fans the text ends in "
        // 12".
        WeShopPersonalCenterView.getFansCountText(this.owner.owner.centerView).setText(new StringBuilder(new StringBuilder(WeShopPersonalCenterView.getActivity(this.owner.owner.centerView).getResources().getString(2131165581)).append(" ").toString()).append(WeShopPersonalCenterView.getProfile(this.owner.owner.centerView).fansCount).toString());
    }
}
