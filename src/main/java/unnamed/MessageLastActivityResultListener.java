/*
 * Reloads the latest-messages list when an activity returns result code 60235. It empties the
 * shared list, refreshes the adapter, resets to page 1 and starts the loader on a new thread.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client753520.view.WeShopMessageLastListView;

public final class MessageLastActivityResultListener implements
		ActivityResultListener
{

	private WeShopMessageLastListView view;

	public MessageLastActivityResultListener(WeShopMessageLastListView view)
	{
		this.view = view;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (resultCode == 60235)
		{
			WeShopMessageLastListView.getMessages(view).clear();
			WeShopMessageLastListView.getAdapter(view).notifyDataSetChanged();
			WeShopMessageLastListView.setCurrentPage(view, 1);
			new Thread(WeShopMessageLastListView.getLoader(view)).start();
		}
	}
}
