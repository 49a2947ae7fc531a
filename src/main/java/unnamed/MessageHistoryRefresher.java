/*
 * Merges a freshly loaded page of history into the view's message list and rebinds the list. Each
 * page message is inserted at index 0, so the page order is reversed and each later page lands
 * above the earlier ones. While more pages remain, a placeholder of id 0 is kept at the very top.
 * Page 1 creates the adapter and scrolls to the bottom; later pages reuse the adapter and keep the
 * reader near the same spot. At the end it clears loading, records the page count and stores the
 * page's lastTime for the next comparison.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

import java.text.ParseException;

/**
 * 刷新消息列表的回调线程.
 */
public final class MessageHistoryRefresher implements Runnable
{

	private WeShopMessageHistroyListView view;

	public MessageHistoryRefresher(WeShopMessageHistroyListView view)
	{
		this.view = view;
	}
	
	public final void run()
	{
		// 去掉加载更多的占位项
		if (WeShopMessageHistroyListView.getMessages(view).size() > 0
				&& ((MessageHistoryItem)WeShopMessageHistroyListView.getMessages(view).get(0)).id == 0)
		{
			// The old placeholder is removed first, so new messages and any new placeholder go
			// above the real messages.
			WeShopMessageHistroyListView.getMessages(view).remove(0);
		}

		// 结果
		if (WeShopMessageHistroyListView.getPageResult(view).messages.size() > 0)
		{
			//首次加载消息记录
			if (WeShopMessageHistroyListView.getCurrentPage(view) == 1)
			{
				// On page 1 the comparison starts from the first page message's time, which is
				// also stored through setLastMessageTime.
				WeShopMessageHistroyListView.setPreviousTime(view,
						(WeShopMessageHistroyListView.getPageResult(view).messages
								.get(0)).time);
				WeShopMessageHistroyListView.setLastMessageTime(view,
						(WeShopMessageHistroyListView.getPageResult(view).messages
								.get(0)).time);
			}

			for (int index = 0; index < WeShopMessageHistroyListView.getPageResult(view).messages.size(); index++)
			{
				// 插入记录
				MessageHistoryItem item = (WeShopMessageHistroyListView
						.getPageResult(view).messages.get(index));

				// Example: previous time 10:40 and this message 10:25 give 15 minutes, under 20,
				// so its time is blanked; 10:15 gives 25 and the time is kept. Integer division
				// truncates, so 19 min 59 s counts as 19.
				try
				{
					/**
					 * 要显示消息时间，必须两条消息间隔在20分钟以上
					 */
					long intervalMinutes = (WeShopMessageHistroyListView.getDateFormat(view).parse(
							WeShopMessageHistroyListView.getPreviousTime(view)).getTime() - WeShopMessageHistroyListView
							.getDateFormat(view).parse(item.time).getTime())
							/ 1000 / 60;

					WeShopMessageHistroyListView.setPreviousTime(view, item.time);

					if (intervalMinutes < 20)
					{
						item.time = "";
					}
				}
				catch (ParseException ex)
				{
					// On a parse failure the message keeps its time, and previousTime is not
					// advanced for it.
					ex.printStackTrace();
				}

				// 插入
				WeShopMessageHistroyListView.getMessages(view).add(0,
						WeShopMessageHistroyListView.getPageResult(view).messages.get(index));
			}

			// More pages remain, so a new id 0 placeholder goes on top, and the adapter draws it
			// as the load-more row.
			if (WeShopMessageHistroyListView.getPageResult(view).pageInfo.pageCount > WeShopMessageHistroyListView.getCurrentPage(view))
			{
				MessageHistoryItem item = new MessageHistoryItem();
				WeShopMessageHistroyListView.getMessages(view).add(0, item);
			}

			// 适配
			if (WeShopMessageHistroyListView.getCurrentPage(view) > 1)
			{
				// For later pages the existing adapter is refreshed. Selecting the position equal
				// to the number of new messages keeps the view near where the reader was instead
				// of jumping to the top.
				view.adapter = (MessageHistoryAdapter)WeShopMessageHistroyListView
						.getListView(view).getAdapter();
				view.adapter.items = WeShopMessageHistroyListView.getMessages(view);
				view.adapter.notifyDataSetChanged();
				WeShopMessageHistroyListView.getListView(view).setSelection(
						WeShopMessageHistroyListView.getPageResult(view).messages.size());
			}
			else
			{
				// For page 1 a new adapter is built over the shared list, and the selection jumps
				// to the last row.
				view.adapter = new MessageHistoryAdapter(view, 
						WeShopMessageHistroyListView.getActivity(view),
						WeShopMessageHistroyListView.getMessages(view));
				WeShopMessageHistroyListView.getListView(view).setAdapter(view.adapter);
				WeShopMessageHistroyListView.getListView(view).setSelection(view.adapter.getCount());
			}
		}
		
		//loading状态置为false
		WeShopMessageHistroyListView.setLoading(view, false);

		//设置当前页数
		WeShopMessageHistroyListView.setTotalPages(view,
				WeShopMessageHistroyListView.getPageResult(view).pageInfo.pageCount);

		//保存当前的最后一条消息时间
		WeShopMessageHistroyListView.setPreviousTime(view,
				WeShopMessageHistroyListView.getPageResult(view).pageInfo.lastTime);
	}
}
