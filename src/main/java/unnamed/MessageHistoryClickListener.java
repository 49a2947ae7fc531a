/*
 * Click listener for the history view whose constructor argument is ignored and whose onClick does
 * nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

public final class MessageHistoryClickListener implements View.OnClickListener
{
	
	public MessageHistoryClickListener(WeShopMessageHistroyListView historyListView)
	{
		
	}

	@Override
	public final void onClick(View v)
	{
		
	}
}
