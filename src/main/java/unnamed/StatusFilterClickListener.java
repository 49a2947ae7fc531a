/*
 * Launches an action whose type is the index given at construction. That index is saved first as
 * the page's action type, which ActivityResultHandler4 reads when a result comes back.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class StatusFilterClickListener implements View.OnClickListener
{
    private int index;
    private WeShopUserInfoView view;

    public StatusFilterClickListener(WeShopUserInfoView userinfoview, int i)
    {
        super();
        view = userinfoview;
        index = i;
    }

    @Override
    public final void onClick(View view1)
    {
        ActionItem actionitem = new ActionItem();
        actionitem.actionType = index;
        WeShopUserInfoView.setActionType(view, index);
        ActionLauncher.runAction(WeShopUserInfoView.getActivity(view), actionitem, null);
    }
}
