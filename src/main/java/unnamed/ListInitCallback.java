/*
 * Dismiss callback that reruns the list's initialization with the list's own host activity when
 * onDismiss is called.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListView;

public final class ListInitCallback implements DismissCallback
{
    private CListView listView;
	
    public ListInitCallback(final CListView parentList)
	{
	    this.listView = parentList;
	}

    @Override
    public final void onDismiss() {
        CListView.initialize(this.listView, CListView.getActivity(this.listView));
    }
	
}
