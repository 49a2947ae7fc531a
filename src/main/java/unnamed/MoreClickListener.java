/*
 * Tap handler for the comment "more" row: keeps the current cards, swaps the row's text for its
 * progress view and starts the next page on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CListFullView;

final class MoreClickListener
    implements android.view.View.OnClickListener
{
    MoreClickListener(CommentListAdapter3 adapter)
    {
        this.adapter = adapter;
    }

    public final void onClick(View view)
    {
        // With the flag false, ListRefresher appends the loaded cards to the existing ones.
        CListFullView.setClearItems(adapter.listView, false);
        view.findViewById(0x7f0900d0).setVisibility(View.GONE);
        view.findViewById(0x7f0900f4).setVisibility(View.GONE);
        view.findViewById(0x7f090042).setVisibility(View.VISIBLE);
        // Runs before the loader thread starts, so the loader sees the prepared state.
        CListFullView.prepareLoadMore(adapter.listView);
        (new Thread(CListFullView.getLoader(adapter.listView))).start();
    }

    private CommentListAdapter3 adapter;
}
