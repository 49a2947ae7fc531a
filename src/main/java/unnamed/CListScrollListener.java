/*
 * Loads the next page when the list is scrolled to its end: if more pages remain and no load is
 * running, it advances the page, shows the footer and runs the list's load task on a new thread.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CListView;

public final class CListScrollListener implements ScrollListener
{
    private CListView listView;

    public CListScrollListener(CListView parentList)
	{
		this.listView = parentList;
	}

	@Override
	public final void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
		// Example: 20 rows with 5 visible from row 15 gives 15 + 5 == 20, so a load fires; storing
		// 15 as the last index stops repeat loads at that same position.
		if(visibleItemCount < totalItemCount && 
		            firstVisibleItem + visibleItemCount == totalItemCount && 
		            firstVisibleItem != CListView.getLastScrollIndex(this.listView))
        {
			CListView.setLastScrollIndex(this.listView, firstVisibleItem);
		
			if(CListView.getCurrentPage(this.listView) < CListView.getPageCount(this.listView)
		        && ! CListView.isLoading(this.listView)) {
		        CListView.setReload(this.listView, false);
			
    			CListView.nextPage(this.listView);
		        CListView.getFooterView(this.listView).setVisibility(View.VISIBLE);

    		    new Thread(CListView.getLoadTask(this.listView)).start();
            }
		}
	}	
}
