/*
 * Starts loading the next page of latest messages when the list is scrolled to its end, showing
 * the footer while it loads.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopMessageLastListView;

public final class MessageLastScrollListener implements ScrollListener
{

	private WeShopMessageLastListView view;

	public MessageLastScrollListener(WeShopMessageLastListView view)
	{
		this.view = view;
	}

	@Override
	public final void onScroll(int firstVisibleItem, int visibleItemCount,
			int totalItemCount)
	{
		// 判断是否已经触底滚动，并请求更新数据
		if (visibleItemCount < totalItemCount
				&& firstVisibleItem + visibleItemCount == totalItemCount
				&& WeShopMessageLastListView.getCurrentPage(view) < WeShopMessageLastListView
						.getPageCount(view)
				&& !WeShopMessageLastListView.isLoading(view))
		{
			// Example: first 15, visible 5 and total 20 mean the last row is showing, so on page 2
			// of 3 with no load running, page 3 is fetched. The visible-below-total check skips
			// lists that fit on one screen.
			WeShopMessageLastListView.advancePage(view);
			WeShopMessageLastListView.getFooterView(view).setVisibility(View.VISIBLE);
			new Thread(WeShopMessageLastListView.getLoader(view)).start();
		}
	}
}
