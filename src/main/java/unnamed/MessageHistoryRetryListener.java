/*
 * Click handler for the load-more row: it shows the row's spinner, advances the history view's
 * page and runs the view's scroll runnable on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

final class MessageHistoryRetryListener implements View.OnClickListener {
	private MessageHistoryAdapter adapter;

	MessageHistoryRetryListener(MessageHistoryAdapter adapter) {
		this.adapter = adapter;
	}

	public final void onClick(View v) {
		v.findViewById(R.id.header_footer_pb_refresh).setVisibility(
				View.VISIBLE);
		WeShopMessageHistroyListView.advancePage(adapter.listView);
		(new Thread(WeShopMessageHistroyListView.getScrollRunnable(adapter.listView))).start();
	}
}
