/*
 * Runs on the UI thread after a page load reports failure: it shows the status dialog, then
 * replaces the list's adapter with a single row that shows the status message.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListFullView;

import java.util.ArrayList;
import java.util.HashMap;

final class ShowTextTask implements Runnable
{
    ShowTextTask(ListLoader listloader, PageAction pageaction, String s)
    {
        loader = listloader;
        result = pageaction;
        text = s;
    }

    public final void run()
    {
        loader.view.showStatusDialog(result);
        ArrayList list = new ArrayList();
        HashMap hashmap = new HashMap();
        hashmap.put("text", text);
        list.add(hashmap);
        // The "text" key in the map matches the one from-key given here, which binds the message
        // to the one target view id in the row layout.
        TextListAdapter adapter = new TextListAdapter(CListFullView.getActivity(loader.view), list, 0x7f03003a, new String[] {
            "text"
        }, new int[] {
            0x7f090044
        });
        CListFullView.getListView(loader.view).setAdapter(adapter);
    }

    private ListLoader loader;
    private PageAction result;
    private String text;
}
