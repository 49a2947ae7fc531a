/*
 * On click, builds an action item of type 232 with parameter FilterType=0 and runs it through an
 * ApiTask with the finish view's activity, 1 and three nulls.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopFinishView;

public final class WeShopFinishClickListener implements View.OnClickListener
{
	private WeShopFinishView finishView;
	
	public WeShopFinishClickListener(WeShopFinishView view)
	{
		finishView = view;
	}

	@Override
	public final void onClick(View view)
	{
		ActionItem actionItem = new ActionItem();
		actionItem.actionType = 232;
		actionItem.actionParam = "FilterType=0";
		
		new ApiTask(WeShopFinishView.getActivity(finishView),
				actionItem, 1, null, null, null).execute();
	}
}
