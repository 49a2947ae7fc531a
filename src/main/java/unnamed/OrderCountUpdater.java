/*
 * Applies fetched order counts to the user info page on the UI thread. It first hides the loading
 * view, then handles five counters the same way: each badge shows its number when the count is
 * positive and is hidden otherwise.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

final class OrderCountUpdater implements Runnable
{
    private OrderNumberLoader parent;
    private OrderNumberResult result;

    OrderCountUpdater(OrderNumberLoader ordernumberloader, OrderNumberResult orderNumberResult)
    {
        super();
        parent = ordernumberloader;
        result = orderNumberResult;
    }

    @Override
    public final void run()
    {
        // The loading view is hidden first, even when every count turns out to be zero.
        WeShopUserInfoView.getLoadingView(parent.view).setVisibility(View.GONE);
        // A count is shown as plain decimal text, e.g. 3 becomes "3"; zero or a negative count
        // makes the badge GONE, so an empty badge is never shown.
        if (result.firstCount > 0)
        {
            WeShopUserInfoView.getFirstCountView(parent.view).setVisibility(View.VISIBLE);
            WeShopUserInfoView.getFirstCountView(parent.view).setText("" + result.firstCount);
        } else
        {
            WeShopUserInfoView.getFirstCountView(parent.view).setVisibility(View.GONE);
        }
        // The second to fifth counters follow the same rule, and visibility is always set, so a
        // badge shown by an earlier run is hidden once its count drops to zero.
        if (result.secondCount > 0)
        {
            WeShopUserInfoView.getSecondCountView(parent.view).setVisibility(View.VISIBLE);
            WeShopUserInfoView.getSecondCountView(parent.view).setText("" + result.secondCount);
        } else
        {
            WeShopUserInfoView.getSecondCountView(parent.view).setVisibility(View.GONE);
        }
        if (result.thirdCount > 0)
        {
            WeShopUserInfoView.getThirdCountView(parent.view).setVisibility(View.VISIBLE);
            WeShopUserInfoView.getThirdCountView(parent.view).setText("" + result.thirdCount);
        } else
        {
            WeShopUserInfoView.getThirdCountView(parent.view).setVisibility(View.GONE);
        }
        if (result.fourthCount > 0)
        {
            WeShopUserInfoView.getFourthCountView(parent.view).setVisibility(View.VISIBLE);
            WeShopUserInfoView.getFourthCountView(parent.view).setText("" + result.fourthCount);
        } else
        {
            WeShopUserInfoView.getFourthCountView(parent.view).setVisibility(View.GONE);
        }
        if (result.fifthCount > 0)
        {
            WeShopUserInfoView.getFifthCountView(parent.view).setVisibility(View.VISIBLE);
            WeShopUserInfoView.getFifthCountView(parent.view).setText("" + result.fifthCount);
        } else
        {
            WeShopUserInfoView.getFifthCountView(parent.view).setVisibility(View.GONE);
        }
    }
}
