/*
 * Result callback that, only when the action result is 4, sets result code 60235 on the history
 * view's activity. MessageLastActivityResultListener reloads on that code.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

public final class MessageHistoryCloseListener implements ResultCallback
{

	private WeShopMessageHistroyListView view;

	public MessageHistoryCloseListener(WeShopMessageHistroyListView view)
	{
		this.view = view;
	}

	@Override
	public final void onResult(int actionResult)
	{
		// 通知消息列表页重新加载
		if (actionResult == 4)
		{
			WeShopMessageHistroyListView.getActivity(view).setResult(
					60235);
		}
	}
}
