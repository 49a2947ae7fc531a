/*
 * Posted when the server returns a failed status; run shows that page result's status message
 * through showError.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopMessageLastListView;

final class MessageLastLoadSuccess implements Runnable 
{
	private MessageLastLoader loader;

	MessageLastLoadSuccess(MessageLastLoader loader) 
	{
		this.loader = loader;
	}

	public final void run() 
	{
		WeShopMessageLastListView.showError(loader.view,
				WeShopMessageLastListView.getActivity(loader.view),
				WeShopMessageLastListView.getPageResult(loader.view).status.message);
	}
}
