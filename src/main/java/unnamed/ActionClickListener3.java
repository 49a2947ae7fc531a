/*
 * Runs the single visible action of a weibo row and, for certain action kinds, removes that row
 * from the list at once.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CListFullView;

final class ActionClickListener3
    implements android.view.View.OnClickListener
{
    ActionClickListener3(WeiboListAdapter weibolistadapter, ActionItem actionitem, ListEntry listentry)
    {
        adapter = weibolistadapter;
        info = actionitem;
        item = listentry;
    }

    public final void onClick(View view)
    {
        ActionLauncher.runAction(adapter.activity, info, null);
        // When the type is 402, or when mode is 1 and subType is 4, the entry is removed from the
        // shared list and a new adapter is installed over it. The other actions leave the list
        // unchanged.
        if(info.actionType == 402 || info.mode == 1 && info.subType == 4)
        {
            CListFullView.getWeiboItems(adapter.listView).remove(item);
            CListFullView.getListView(adapter.listView).setAdapter(new WeiboListAdapter(adapter.listView, adapter.activity, CListFullView.getItemListCallback(adapter.listView), CListFullView.getWeiboItems(adapter.listView)));
        }
    }

    private WeiboListAdapter adapter;
    private ActionItem info;
    private ListEntry item;
}
