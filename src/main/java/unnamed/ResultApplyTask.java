package unnamed;

import cn.ralrotra.client753520.view.CListView;

final class ResultApplyTask implements Runnable
{
    private ResultReloadTask parentTask;
    private PageResult result;

    ResultApplyTask(ResultReloadTask p, PageResult selData) {
        this.parentTask = p;
        this.result = selData;
    }

	@Override
	public final void run()
	{
		// Both lists are cleared first, so the reloaded page replaces the old content instead of
		// being appended to it, and the paging starts again from it.
		CListView.getItems(parentTask.parent.parentView).clear();
		CListView.getCards(parentTask.parent.parentView).clear();
		CListView.firstPage(parentTask.parent.parentView);
		CListView.setPageResult(parentTask.parent.parentView, result);
		CListView.updateList(parentTask.parent.parentView);		
	}
}
