/*
 * Fetches one page of message history for the history view and hands the result back to it. It
 * stores the page result on the view and calls onLoaded when the status is successful. Otherwise
 * it clears the loading flag and posts a runnable to the view's handler to show the failure.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

/**
 * 加载更多的历史消息异步线程.
 */
public final class MessageHistoryLoader2 implements Runnable
{
	final WeShopMessageHistroyListView view;

	public MessageHistoryLoader2(WeShopMessageHistroyListView view)
	{
		this.view = view;
	}

	public final void run()
	{
		// Loading is set before the request. In this class it is cleared again when the request
		// fails or throws.
		WeShopMessageHistroyListView.setLoading(view, true);
		try
		{
			// Requests 10 messages for the view's current page using the action item's parameters;
			// the result is stored before its status is read.
			WeShopMessageHistroyListView.setPageResult(view,
					ApiClient.getMessageHistory(WeShopMessageHistroyListView.getActivity(view),
							WeShopMessageHistroyListView.getActionItem(view).actionParam, 10,
							WeShopMessageHistroyListView.getCurrentPage(view)));
			if (WeShopMessageHistroyListView.getPageResult(view).status.success)
			{
				WeShopMessageHistroyListView.onLoaded(view);
				return;
			}
			else
			{
				WeShopMessageHistroyListView.setLoading(view, false);
				WeShopMessageHistroyListView.getUiHandler(view).post(
						new MessageHistoryLoadSuccess(this));
				return;
			}
		}
		catch (Exception ex)
		{
			WeShopMessageHistroyListView.setLoading(view, false);
			WeShopMessageHistroyListView.getUiHandler(view).post(
					new MessageHistoryLoadError(this, ex));
		}
	}
}
