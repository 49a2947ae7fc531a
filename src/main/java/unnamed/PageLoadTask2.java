/*
 * Loads one page of the list in the background: it marks the list as loading, fetches the current
 * page through ApiClient with the list's action and parameters, and stores the result on the list.
 * A successful status goes on to the list update, while a failed status or a thrown exception is
 * posted to the main handler as the error list or error dialog.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListView;

public final class PageLoadTask2 implements Runnable
{
    final CListView listView;

    public PageLoadTask2(final CListView parentList)
	{
		this.listView = parentList;
	}

    @Override
    public final void run()
    {
        CListView.setLoading(this.listView, true);
    
        try {
        	// Cleared so the fetched page is appended to the rows already kept instead of
        	// replacing them.
        	CListView.setClearOnLoad(this.listView, false);
        
	        CListView.setPageResult(this.listView, ApiClient.loadList(CListView.getActivity(this.listView), 
                              CListView.getListAction(this.listView), "", 
                              CListView.getCurrentPage(this.listView), 50, CListView.getListParams(this.listView)));
		
	        if(!CListView.getPageResult(this.listView).status.success ) {
    		    ActionResultData errorResult = CListView.getPageResult(this.listView).status;
                String errorText = CListView.getPageResult(this.listView).status.message;
                CListView.getMainHandler(this.listView).post(new LoadErrorAdapterTask(this, errorResult, errorText));
            }
		    else {
    		    CListView.updateList(this.listView);
            }
		} 
	    catch (Exception error) {
    	    CListView.setLoading(this.listView, false);
		
	        CListView.getMainHandler(this.listView).post(new ErrorDialogTask2(this, error));
		}
	}
}
