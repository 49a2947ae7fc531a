/*
 * Background job that calls ApiClient.cancelFollow for the displayed profile's user. On a
 * successful status it posts FollowStatusUpdateRunnable with the response to the UI handler. A
 * failure or an exception changes nothing on screen.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

public final class FollowStatusLoadRunnable
        implements Runnable
{
    final WeShopPersonalCenterView centerView;

    public FollowStatusLoadRunnable(WeShopPersonalCenterView centerView)
    {
        this.centerView = centerView;
    }

    public final void run()
    {
        try
        {
            PointsResponse _response = ApiClient.cancelFollow(WeShopPersonalCenterView.getActivity(this.centerView), WeShopPersonalCenterView.getProfile(this.centerView).user.userId);

            if (_response.status.success)
                WeShopPersonalCenterView.getUiHandler(this.centerView).post(new FollowStatusUpdateRunnable(this, _response));
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
