/*
 * Same behaviour as ListRefreshCallback: each dismiss calls CListFullView.refresh on the held
 * list.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListFullView;

public final class ListRefreshCallbackAlt implements DismissCallback {
    private CListFullView list;

    public ListRefreshCallbackAlt(CListFullView cListFullView) {
        this.list = cListFullView;
    }

    @Override
    public final void onDismiss() {
    	CListFullView.refresh(this.list);
    }
}
