/*
 * Applies a loaded page result to the list: it hides the loading footer, optionally drops old
 * rows, shows page info, appends the page's entries or else its cards, and either refreshes the
 * list view's existing adapter (later pages) or installs a new one (first page). It ends by
 * clearing the loading flag and reporting the page status to the host activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CListView;

import java.util.Iterator;

public final class ListUpdateTask implements Runnable
{
    private CListView listView;

	public ListUpdateTask(final CListView parentList)
	{
		this.listView = parentList;
	}

	@Override
	public final void run()
    {
		CListView.getFooterView(this.listView).setVisibility(View.GONE);
        // When clear-on-load is set, kept items and cards are dropped so this page replaces them
        // instead of being appended.
        if(CListView.isClearOnLoad(this.listView)) {
            CListView.getItems(this.listView).clear();
            CListView.getCards(this.listView).clear();
        }
        else {
            // Otherwise, with a single page whose last kept item is a NewsCard, the current
            // adapter is pointed at the items list again and redrawn.
            if (CListView.getItems(this.listView).size() > 0 &&
                            CListView.getItems(this.listView).get(
                                    CListView.getItems(this.listView).size() - 1) instanceof NewsCard &&
                            CListView.getPageCount(this.listView) == 1) {
                CListView.setItemAdapter(this.listView, (ItemListAdapter) CListView.getListView(this.listView).getAdapter());
                CListView.getItemAdapter(this.listView).items = CListView.getItems(this.listView);
                CListView.getItemAdapter(this.listView).notifyDataSetChanged();
            }

            // Same step for cards: a single page ending in a PoiCard gets its current card adapter
            // pointed at the cards list and refreshed.
            if (CListView.getCards(this.listView).size() > 0 &&
                            CListView.getCards(this.listView).get(
                                    CListView.getCards(this.listView).size() - 1) instanceof PoiCard &&
                            CListView.getPageCount(this.listView) == 1) {
                CardListAdapter adapter = (CardListAdapter) CListView.getListView(this.listView).getAdapter();
				
        		adapter.items = CListView.getCards(this.listView);
				adapter.notifyDataSetChanged();
            }
		}

        // Checked against the rows kept so far, before this page's entries or cards are added
        // below.
        if (CListView.getItems(this.listView).size() > 0 || CListView.getCards(this.listView).size() > 0) {
            CListView.showPageInfo(this.listView, CListView.getPageResult(this.listView).pageInfo);
        }
        else {
            this.listView.showEmptyPageInfo(CListView.getPageResult(this.listView).pageInfo);
        }
		
		// Entries take precedence: cards are used only when the page has no entries.
		if(CListView.getPageResult(this.listView).entries.size() > 0) {
            Iterator iterator = CListView.getPageResult(this.listView).entries.iterator();
			
			while (iterator.hasNext())
			{
				ListEntry item = (ListEntry) iterator.next();
				CListView.getItems(this.listView).add(item);
			}

    		// Later pages reuse the adapter already on the list view and point it at the grown
    		// list; a failure such as a ClassCastException from another adapter type is ignored.
    		if(CListView.getCurrentPage(this.listView) > 1)
            {
        		try {
        			CListView.setItemAdapter(this.listView, (ItemListAdapter) CListView.getListView(this.listView).getAdapter());
        			CListView.getItemAdapter(this.listView).items = CListView.getItems(this.listView);
        			CListView.getItemAdapter(this.listView).notifyDataSetChanged();
        		}
        		catch (final Exception ignored) {
            	
        		}
		    }
    		else {
	    	    // The first page builds a fresh adapter over the items list and installs it on the
	    	    // list view.
	    	    CListView.setItemAdapter(this.listView, new ItemListAdapter(this.listView, CListView.getActivity(this.listView), CListView.getAdapterConfig(this.listView), CListView.getItems(this.listView)));
			
        		CListView.getListView(this.listView).setAdapter(CListView.getItemAdapter(this.listView));
            }
	    }
	    else if(CListView.getPageResult(this.listView).cards.size() > 0) {
	        Iterator iterator = CListView.getPageResult(this.listView).cards.iterator();
		
		    while (iterator.hasNext())
    		{
		        CardItem item = (CardItem) iterator.next();
		
    		    CListView.getCards(this.listView).add(item);
		    }

		    // Cards follow the same rule: from page 2 the existing card adapter is refreshed, page
		    // 1 installs a new one.
		    if(CListView.getCurrentPage(this.listView) > 1 )
            {
            	try {
            		CardListAdapter adapter = (CardListAdapter) CListView.getListView(this.listView).getAdapter();
                	
	        	    adapter.items = CListView.getCards(this.listView);
				
		        	adapter.notifyDataSetChanged();
                }
            	catch (Exception ignored) {}
		    }
    		else {
            
			    CListView.getListView(this.listView).setAdapter(new CardListAdapter(this.listView, CListView.getActivity(this.listView), CListView.getAdapterConfig(this.listView), CListView.getCards(this.listView)));
            }
		}

		// Clearing the flag lets the scroll listener start the next page load again.
		CListView.setLoading(this.listView, false);

	    CListView.getActivity(this.listView).onPageLoaded(CListView.getPageResult(this.listView).status);
	}
}
