/*
 * Posted by MessageHistoryLoader2 when loading throws; run shows the exception message through
 * showError, using the history view's activity.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

final class MessageHistoryLoadError implements Runnable
{
	private MessageHistoryLoader2 loader;
	private Exception error;

	MessageHistoryLoadError(MessageHistoryLoader2 loader, Exception error)
	{
		this.loader = loader;
		this.error = error;
	}

	public final void run()
	{
		WeShopMessageHistroyListView.showError(loader.view,
				WeShopMessageHistroyListView.getActivity(loader.view), error.getMessage());
	}
}
