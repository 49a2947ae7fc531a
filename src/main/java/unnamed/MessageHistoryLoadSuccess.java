/*
 * Posted by MessageHistoryLoader2 when the server answers with a failed status; run shows that
 * page result's status message through showError.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

final class MessageHistoryLoadSuccess implements Runnable
{
	private MessageHistoryLoader2 loader;

	MessageHistoryLoadSuccess(MessageHistoryLoader2 loader)
	{
		this.loader = loader;
	}

	public final void run()
	{
		WeShopMessageHistroyListView.showError(loader.view,
				WeShopMessageHistroyListView.getActivity(loader.view),
				WeShopMessageHistroyListView.getPageResult(loader.view).status.message);
	}
}
