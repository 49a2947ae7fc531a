/*
 * Click handler for a form action button: forwards the button's context, its action and the page's
 * field list to ActionView.handleAction.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.ActionView;

import java.util.ArrayList;

final class ActionButtonClickListener
    implements android.view.View.OnClickListener
{
    ActionButtonClickListener(ActionViewBuilder actionviewbuilder, ActionItem actionitem, ArrayList arraylist)
    {
        builder = actionviewbuilder;
        info = actionitem;
        buttons = arraylist;
    }

    public final void onClick(View view)
    {
        // Uses the clicked button's own context rather than the activity the ActionView holds.
        ActionView.handleAction(builder.actionView, view.getContext(), info, buttons);
    }

    private ArrayList buttons;
    private ActionViewBuilder builder;
    private ActionItem info;
}
