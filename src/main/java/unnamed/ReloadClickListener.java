/*
 * Tap handler for the weibo "more" row: keeps the current items, shows the row's progress view in
 * place of its text, and starts loading the next page on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CListFullView;

final class ReloadClickListener
    implements android.view.View.OnClickListener
{
    ReloadClickListener(WeiboListAdapter weibolistadapter)
    {
        adapter = weibolistadapter;
    }

    public final void onClick(View view)
    {
        // Clearing the flag makes ListRefresher append the next page instead of replacing the
        // list.
        CListFullView.setClearItems(adapter.listView, false);
        view.findViewById(0x7f0900d0).setVisibility(View.GONE);
        view.findViewById(0x7f0900f4).setVisibility(View.GONE);
        view.findViewById(0x7f090042).setVisibility(View.VISIBLE);
        // Runs before the loader thread starts, so the loader sees any page or request state it
        // sets.
        CListFullView.prepareLoadMore(adapter.listView);
        (new Thread(CListFullView.getLoader(adapter.listView))).start();
    }

    private WeiboListAdapter adapter;
}
