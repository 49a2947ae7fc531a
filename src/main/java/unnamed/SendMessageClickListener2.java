/*
 * Click handler on the finish view that builds an action of type 240 addressed to the stored user
 * id. It then executes a MessageHistoryLoadTask with mode 0 and null for its last three arguments.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopFinishView;

public final class SendMessageClickListener2 implements View.OnClickListener {
	private WeShopFinishView view;
	private long userId;
	
	public SendMessageClickListener2(WeShopFinishView view, long userId) {
		this.view = view;
		this.userId = userId;
	}
	
	@Override
	public final void onClick(View v) {
		
		ActionItem item = new ActionItem();
		item.actionType = 240;
		// Example: a userId of 1001 gives "&toUID=1001".
		item.actionParam = "&toUID=" + this.userId;
		
		MessageHistoryLoadTask task = new MessageHistoryLoadTask(
				WeShopFinishView.getActivity(view), item, 0, null, null, null);
		task.execute();
	}
}
