/*
 * Shows a load failure reported in the result status: it opens the list's action dialog for that
 * result and replaces the list's content with one row holding the error text.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListView;

import java.util.ArrayList;
import java.util.HashMap;

final class LoadErrorAdapterTask implements Runnable
{
    private PageLoadTask2 loader;
    private ActionResultData data;
    private String text;

    LoadErrorAdapterTask(PageLoadTask2 l, ActionResultData selData, String selText)
	{
	    this.loader = l;
	    this.data = selData;
	    this.text = selText;
	}

	@Override
	public final void run()
	{
	    this.loader.listView.showActionDialog(CListView.getActivity(this.loader.listView), this.data);
	    										
		// The adapter reads rows as maps, so the message becomes a one-element list holding one
		// map under the key "text", matching the key array passed below.
		ArrayList errorMsg = new ArrayList();
		HashMap errorMsgMap = new HashMap();
		errorMsgMap.put("text", this.text);
		errorMsg.add(errorMsgMap);

		TextListAdapter adapter = new TextListAdapter(CListView.getActivity(this.loader.listView), 
									errorMsg, 
									2130903098, 
									new String[] { "text" }, 
									new int[] { 2131296324 });
		CListView.getListView(this.loader.listView).setAdapter(adapter);
	}
}
