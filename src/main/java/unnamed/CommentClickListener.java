/*
 * Click handler for a card: points the view's request at the card's link and reloads from page 1,
 * replacing the current rows.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CListFullView;

final class CommentClickListener
    implements android.view.View.OnClickListener
{
    CommentClickListener(CommentListAdapter3 adapter, CardItem carditem)
    {
        this.adapter = adapter;
        item = carditem;
    }

    public final void onClick(View view)
    {
        // Page 1 makes ListRefresher install a new adapter instead of notifying the old one.
        CListFullView.setPage(adapter.listView, 1);
        CListFullView.getRequest(adapter.listView).link = item.link;
        // The clear flag empties both item lists when the result arrives, so only the linked
        // page's rows remain.
        CListFullView.setClearItems(adapter.listView, true);
        CListFullView.prepareReload(adapter.listView);
        (new Thread(CListFullView.getLoader(adapter.listView))).start();
    }

    private CommentListAdapter3 adapter;
    private CardItem item;
}
