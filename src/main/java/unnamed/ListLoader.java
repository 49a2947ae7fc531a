/*
 * Fetches the current page on a background thread and hands the outcome to the UI thread. It sets
 * the loading flag, stores the result on the view, and then either calls onLoaded or posts a
 * ShowTextTask carrying the failure status and message. An exception instead clears the loading
 * flag and posts a LoadErrorTask. Callers start it on a new Thread, as the retry and load-more
 * listeners do.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListFullView;

public final class ListLoader implements Runnable
{
    public ListLoader(CListFullView view)
    {
        this.view = view;
    }

    public final void run()
    {
        CListFullView.setLoading(view, true);
        try
        {
            CListFullView.setResult(view, ApiClient.loadPage(CListFullView.getActivity(view), CListFullView.getRequest(view), "", CListFullView.getPage(view), 0, CListFullView.getOptions(view)));
            // The initial-load flag is cleared as soon as any response arrives, even an
            // unsuccessful one.
            CListFullView.setInitialLoad(view, false);
            if(!CListFullView.getResult(view).status.success)
            {
                PageAction pageaction = CListFullView.getResult(view).status;
                String s = CListFullView.getResult(view).status.message;
                CListFullView.getUiHandler(view).post(new ShowTextTask(this, pageaction, s));
                return;
            } else
            {
                CListFullView.onLoaded(view);
                return;
            }
        }
        catch(Exception exception)
        {
            // Only this path clears the loading flag here. On the other two paths this method
            // leaves it set.
            CListFullView.setLoading(view, false);
            CListFullView.getUiHandler(view).post(new LoadErrorTask(this, exception));
        }
    }

    final CListFullView view;
}
