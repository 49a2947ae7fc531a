/*
 * Sends the typed message on a worker thread for the message history view. It builds the
 * add-message URL from the page result's query parameters, the message text and the common
 * parameters, then sends it through HttpClient and wraps the reply in MessageResponse. A failed
 * status posts SendMessageSuccessTask and a successful one posts SendMessageResultTask to the UI
 * handler. Exceptions are only logged.
 */
package unnamed;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

import java.net.URLEncoder;

public final class SendMessageTask
  implements Runnable
{
  final MessageHistoryLoader loader;

  public SendMessageTask(MessageHistoryLoader paramMessageHistoryLoader)
  {
    this.loader = paramMessageHistoryLoader;
  }

  @Override
  public final void run()
  {
    try
    {
      BaseActivity localBaseActivity = WeShopMessageHistroyListView.getActivity(this.loader.view);
      String str1 = WeShopMessageHistroyListView.getPageResult(this.loader.view).info.queryParams;
      String str2 = WeShopMessageHistroyListView.getMessageInput(this.loader.view).getMessage();
      // The query parameters go in unencoded after "?", while the message uses one-argument
      // URLEncoder.encode, which encodes with the platform default charset.
      String str3 = UrlHelper.getServerUrl(localBaseActivity, "") + "/weshop/user/WsMsgAdd." + UrlHelper.pageSuffix + "?" + str1 + "&Msg=" + URLEncoder.encode(str2) + UrlHelper.getCommonParams(localBaseActivity);
      MessageResponse localMessageResponse = new MessageResponse(HttpClient.request(localBaseActivity, str3, 0, true, false));
      if (!localMessageResponse.status.success)
        WeShopMessageHistroyListView.getUiHandler(this.loader.view).post(new SendMessageSuccessTask(this, localMessageResponse));
      else
        WeShopMessageHistroyListView.getUiHandler(this.loader.view).post(new SendMessageResultTask(this, localMessageResponse));
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
