/*
 * Merges a freshly loaded page into the list view's item lists and redraws the list on the UI
 * thread. It reads the loaded result, page number, display mode and clear flag through static
 * accessors on CListFullView, so a loader must have stored a result before it runs. Weibo entries
 * take precedence: cards are merged only when the result holds no entries. It always ends by
 * finishing the refresh and clearing the loading flag, whichever branch ran.
 */
package unnamed;

import android.view.View;
import cn.ralrotra.client753520.view.CListFullView;

import java.util.Iterator;

public final class ListRefresher implements Runnable
{
    public ListRefresher(CListFullView view) 
    {
        this.view = view;
    }

    public final void run()
    {
        // Hides the loading indicator before the lists change.
        CListFullView.getLoadingView(view).setVisibility(View.GONE);
        // A set clear flag empties both lists, so the new page replaces the old rows instead of
        // extending them. CommentClickListener sets this flag when it restarts a load at page 1.
        if(CListFullView.shouldClearItems(view))
        {
            CListFullView.getWeiboItems(view).clear();
            CListFullView.getCardItems(view).clear();
        } else
        {
            // When the weibo list ends with a MoreWeiboItem placeholder and display mode is 1, the
            // current adapter is pointed at the list and notified before new entries are added.
            // The cast assumes the installed adapter is a WeiboListAdapter.
            if(CListFullView.getWeiboItems(view).size() > 0 && (CListFullView.getWeiboItems(view).get(CListFullView.getWeiboItems(view).size() - 1) instanceof MoreWeiboItem) && CListFullView.getDisplayMode(view) == 1)
            {
                WeiboListAdapter adapter = (WeiboListAdapter) CListFullView.getListView(view).getAdapter();
                adapter.items = CListFullView.getWeiboItems(view);
                adapter.notifyDataSetChanged();
            }
            if(CListFullView.getCardItems(view).size() > 0 && (CListFullView.getCardItems(view).get(CListFullView.getCardItems(view).size() - 1) instanceof MoreCommentItem) && CListFullView.getDisplayMode(view) == 1)
            {
                CommentListAdapter3 adapter = (CommentListAdapter3) CListFullView.getListView(view).getAdapter();
                adapter.items = CListFullView.getCardItems(view);
                adapter.notifyDataSetChanged();
            }
        }
        // Only one kind of row is added per page: if the result has any entries, its cards are
        // ignored.
        if(CListFullView.getResult(view).entries.size() > 0)
        {
            // Appends each entry in result order. The loop body is empty and the add happens in
            // the update clause.
            for(Iterator iterator = CListFullView.getResult(view).entries.iterator(); iterator.hasNext(); CListFullView.getWeiboItems(view).add((ListEntry)iterator.next()));
            // From page 2 on, the existing adapter is reused and notified, so the list grows in
            // place. If the cast fails, the exception is dropped and the list is not redrawn.
            if(CListFullView.getPage(view) > 1)
            {
                try
                {
                    WeiboListAdapter adapter = (WeiboListAdapter) CListFullView.getListView(view).getAdapter();
                    adapter.items = CListFullView.getWeiboItems(view);
                    adapter.notifyDataSetChanged();
                }
                catch(Exception exception) { }
            } else
            {
                // Page 1 or lower installs a new adapter over the same list instance, so later
                // appends are visible to it.
                CListFullView.getListView(view).setAdapter(new WeiboListAdapter(view, CListFullView.getActivity(view), CListFullView.getItemListCallback(view), CListFullView.getWeiboItems(view)));
            }
        } else
        if(CListFullView.getResult(view).cards.size() > 0)
        {
            CardItem item;
            // Same append loop for cards. The add runs in the update clause, after the body has
            // assigned item.
            for(Iterator cardIterator = CListFullView.getResult(view).cards.iterator(); cardIterator.hasNext(); CListFullView.getCardItems(view).add(item))
                item = (CardItem)cardIterator.next();

            if(CListFullView.getPage(view) > 1)
            {
                try
                {
                    CommentListAdapter3 adapter = (CommentListAdapter3) CListFullView.getListView(view).getAdapter();
                    adapter.items = CListFullView.getCardItems(view);
                    adapter.notifyDataSetChanged();
                }
                catch(Exception exception) { }
            } else
            {
                CListFullView.getListView(view).setAdapter(new CommentListAdapter3(view, CListFullView.getActivity(view), CListFullView.getItemListCallback(view), CListFullView.getCardItems(view)));
            }
        }
        // Reached on every path, including when the result holds neither entries nor cards.
        CListFullView.finishRefresh(view);
        CListFullView.setLoading(view, false);
    }
    
    private CListFullView view;
}
