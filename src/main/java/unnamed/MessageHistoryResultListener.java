/*
 * Finish callback that always sets result code 60235 on the history view's activity, the code
 * MessageLastActivityResultListener answers by reloading.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

public final class MessageHistoryResultListener implements FinishCallback
{

	private WeShopMessageHistroyListView view;

	public MessageHistoryResultListener(WeShopMessageHistroyListView view)
	{
		this.view = view;
	}

	@Override
	public final void onFinish()
	{
		WeShopMessageHistroyListView.getActivity(view).setResult(
				60235);
	}
}
