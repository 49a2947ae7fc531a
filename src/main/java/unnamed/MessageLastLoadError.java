/*
 * Posted after a latest-messages load throws; run passes the exception message and the view's
 * activity to showError.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopMessageLastListView;

final class MessageLastLoadError implements Runnable 
{
	private MessageLastLoader loader;
	private Exception error;

	MessageLastLoadError(MessageLastLoader loader, Exception error) 
	{
		this.loader = loader;
		this.error = error;
	}

	public final void run() 
	{
		WeShopMessageLastListView.showError(loader.view,
				WeShopMessageLastListView.getActivity(loader.view), error.getMessage());
	}
}
