/*
 * Applies a successful unfollow to the screen. It marks the profile as not followed, lowers the
 * fans count by one and resets the follow button label. It also takes the new follow info when the
 * response carries one.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

final class FollowStatusUpdateRunnable implements Runnable
{
    private FollowStatusLoadRunnable owner;
    private PointsResponse result;

    FollowStatusUpdateRunnable(FollowStatusLoadRunnable owner, PointsResponse result) {
        this.owner = owner;
        this.result = result;
    }

    public final void run()
    {
        WeShopPersonalCenterView.getProfile(this.owner.centerView).followed = false;
        // The prefix decrement changes the stored count before it is shown, so 12 fans become 11
        // both in the profile and in the label.
        WeShopPersonalCenterView.getFansCountText(this.owner.centerView).setText(new StringBuilder(new StringBuilder(WeShopPersonalCenterView.getActivity(this.owner.centerView).getResources().getString(2131165581)).append(" ").toString()).append(--WeShopPersonalCenterView.getProfile(this.owner.centerView).fansCount).toString());
        WeShopPersonalCenterView.getFollowButton(this.owner.centerView).setText(new StringBuilder(WeShopPersonalCenterView.getActivity(this.owner.centerView).getResources().getString(2131165577)).append("TA").toString());
        // A null followInfo keeps the profile's existing value.
        if (this.result.followInfo != null)
            WeShopPersonalCenterView.getProfile(this.owner.centerView).followInfo = this.result.followInfo;
    }

}
