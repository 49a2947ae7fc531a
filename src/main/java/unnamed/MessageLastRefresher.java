/*
 * Appends a loaded page of latest messages to the end of the view's list and rebinds it, after
 * hiding the load-more footer. Page 1 builds a new MessageLastAdapter over the shared list; later
 * pages only notify the existing adapter. An empty page changes nothing except hiding the footer.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopMessageLastListView;

import java.util.List;

/**
 * 刷新消息列表的回调线程.
 */
public final class MessageLastRefresher implements Runnable
{

	private WeShopMessageLastListView view;

	public MessageLastRefresher(WeShopMessageLastListView view)
	{
		this.view = view;
	}

	public final void run()
	{
		//隐藏加载更多
		WeShopMessageLastListView.getFooterView(view).setVisibility(View.GONE);
		
		if (WeShopMessageLastListView.getPageResult(view).messages.size() > 0)
		{
			for (MessageLastItem messageLastItem : (List<MessageLastItem>) WeShopMessageLastListView
					.getPageResult(view).messages)
			{
				WeShopMessageLastListView.getMessages(view).add(messageLastItem);
			}

			if (WeShopMessageLastListView.getCurrentPage(view) > 1)
			{
				WeShopMessageLastListView.getAdapter(view).notifyDataSetChanged();
			}
			else
			{
				WeShopMessageLastListView.setAdapter(view,
						new MessageLastAdapter(view, 
								WeShopMessageLastListView.getActivity(view),
								WeShopMessageLastListView.getItemListCallback(view),
								WeShopMessageLastListView.getMessages(view)));
				WeShopMessageLastListView.getListView(view).setAdapter(
						WeShopMessageLastListView.getAdapter(view));
			}
		}
	}
}
