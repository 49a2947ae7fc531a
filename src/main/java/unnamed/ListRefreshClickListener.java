/*
 * Asks the given list view to start loading more items whenever the clicked view is pressed,
 * whichever view that is.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.component.XListView;

public final class ListRefreshClickListener implements View.OnClickListener
{
    public ListRefreshClickListener(XListView paramXListView)
    {
        this.listView=paramXListView;
    }

    public final void onClick(View paramView)
    {
        this.listView.startLoadMore();
    }

    private XListView listView;
}
