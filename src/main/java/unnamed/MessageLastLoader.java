package unnamed;

import cn.ralrotra.client753520.view.WeShopMessageLastListView;

public final class MessageLastLoader implements Runnable 
{
	final WeShopMessageLastListView view;

	public MessageLastLoader(WeShopMessageLastListView view) 
	{
		this.view = view;
	}

	public final void run() 
	{
		// Set before the request so the scroll listener does not start a second load.
		WeShopMessageLastListView.setLoading(view, true);
		try 
		{
			// Fetches 20 latest messages for the current page.
			WeShopMessageLastListView.setPageResult(view, ApiClient.getLastMessages(WeShopMessageLastListView.getActivity(view), 20,
							WeShopMessageLastListView.getCurrentPage(view)));
			if (WeShopMessageLastListView.getPageResult(view).status.success) 
			{
				WeShopMessageLastListView.onLoaded(view);
			} 
			else 
			{
				// A failed status is shown through the UI handler. Loading is cleared here as
				// well, so later pages can still be requested.
				WeShopMessageLastListView.setLoading(view, false);
				WeShopMessageLastListView.getUiHandler(view).post(new MessageLastLoadSuccess(this));
			}
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
			WeShopMessageLastListView.setLoading(view, false);
			WeShopMessageLastListView.getUiHandler(view).post(new MessageLastLoadError(this, ex));
		}
	}
}
