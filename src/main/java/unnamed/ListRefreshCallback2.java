/*
 * On refresh, reports the status of the list's current page result to the host activity's
 * onPageLoaded, as a finished page update does.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListView;

public final class ListRefreshCallback2 implements RefreshCallback
{
    private CListView listView;

    public ListRefreshCallback2(final CListView parentList)
	{
		this.listView = parentList;
	}

	@Override
	public final void onRefresh()
	{
	    CListView.getActivity(this.listView).onPageLoaded(CListView.getPageResult(this.listView).status);
	}
}
