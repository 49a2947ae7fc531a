/*
 * Reloads the list in the background after an activity result; only a successful status is posted
 * to the list's handler to replace the shown rows, and exceptions are just printed.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListView;

final class ResultReloadTask implements Runnable
{
    final ActivityResultReloader parent;

    ResultReloadTask(ActivityResultReloader p) {
        parent = p;
    }

	@Override
	public final void run()
	{
		try {
			PageResult data = ApiClient.reloadList(CListView.getActivity(parent.parentView));
		
		
			if(data.status.success) {
				parent.parentView.postHandler.post(new ResultApplyTask(this, data));
			}
		} 
		catch (Exception ex) {
			ex.printStackTrace();
			
		}
	}
}
