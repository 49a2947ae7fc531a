/*
 * Refresh callback that calls CListFullView.reload on the held list each time a refresh is
 * requested.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListFullView;

public final class ListReloadCallback implements RefreshCallback {
    private CListFullView list;

    public ListReloadCallback(CListFullView cListFullView) {
        this.list = cListFullView;
    }

    @Override
    public final void onRefresh() {
    	CListFullView.reload(this.list);
    }
}
