/*
 * Fetches order counts for the user info page. On success it posts an OrderCountUpdater to the
 * page container, and otherwise it shows the server's status message. Any exception is printed and
 * nothing on screen changes.
 */
package unnamed;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class OrderNumberLoader implements Runnable
{
    final WeShopUserInfoView view;

    public OrderNumberLoader(WeShopUserInfoView userinfoview)
    {
        super();
        view = userinfoview;
    }

    @Override
    public final void run()
    {
        try
        {
            BaseActivity activity = WeShopUserInfoView.getActivity(view);
            // The URL joins the base URL, the wsordernumber path with UrlHelper.extension, and the
            // query string from UrlHelper.
            String url = UrlHelper.getBaseUrl(activity, "") + "/weshop/order/wsordernumber." + UrlHelper.extension + "?" + UrlHelper.getQueryString(activity);
            OrderNumberResult result = new OrderNumberResult(HttpClient.fetch(activity, url, 0, true, false));
            if (result.status.success)
            {
                WeShopUserInfoView.getContainer(view).post(new OrderCountUpdater(this, result));
            } else
            {
                WeShopUserInfoView.showMessage(view, WeShopUserInfoView.getActivity(view), result.status.message);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
