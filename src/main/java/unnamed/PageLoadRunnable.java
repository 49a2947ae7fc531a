/*
 * Background job that fetches the home page for the current user with arguments 1 and 20. It keeps
 * only the returned profile and posts ProfileTextRunnable to the UI handler to show it.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

final class PageLoadRunnable implements Runnable
{
    final ActivityResultHandler3 owner;

    PageLoadRunnable(ActivityResultHandler3 owner) {
        this.owner = owner;
    }

    public final void run()
    {
        try {
            HomePageData _response = ApiClient.loadHomePage(WeShopPersonalCenterView.getActivity(this.owner.centerView), WeShopPersonalCenterView.getUser(this.owner.centerView).userId, 1, 20);

            // A failed status or an exception leaves the screen unchanged; exceptions are only
            // printed.
            if (_response.status.success) {
                WeShopPersonalCenterView.setProfile(this.owner.centerView, _response.profile);
                WeShopPersonalCenterView.getUiHandler(this.owner.centerView).post(new ProfileTextRunnable(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
