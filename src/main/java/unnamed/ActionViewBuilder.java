/*
 * Builds an ActionView's form from its loaded page, then replays any action requested before the
 * form existed. Layout type 0 gets one field per page field, in order, plus a row of action
 * buttons. Any other layout type is handed to buildLayout. Afterwards it sets the activity header,
 * marks the view loaded and, if an action is queued, runs it with the saved context and fields and
 * clears the queue flag.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;

import cn.ralrotra.client753520.view.ActionView;

public final class ActionViewBuilder
    implements Runnable
{
    public ActionViewBuilder(ActionView actionview)
    {
        actionView = actionview;
    }

    public final void run()
    {
        if(ActionView.getPage(actionView).layoutType == 0)
        {
            int i = ActionView.getPage(actionView).fields.size();
            // Each field is added with its index. A field that throws is skipped and the remaining
            // fields are still added.
            for(int j = 0; j < i; j++)
                try
                {
                    ActionView.addField(actionView, ActionView.getContainer(actionView), ActionView.getPage(actionView).fields.get(j), j);
                }
                catch(Exception exception) { }
            ActionView.onFieldsAdded(actionView);
            // The buttons are laid out horizontally.
            LinearLayout linearlayout = new LinearLayout(ActionView.getActivity(actionView));
            linearlayout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            linearlayout.setOrientation(LinearLayout.HORIZONTAL);
            linearlayout.setGravity(53);
            // With no actions, or a null list, no button row is added.
            if(ActionView.getPage(actionView).actions != null && ActionView.getPage(actionView).actions.size() > 0)
            {
                for(int k = 0; k < ActionView.getPage(actionView).actions.size(); k++)
                {
                    Button button = new Button(ActionView.getActivity(actionView));
                    button.setBackgroundResource(0x7f02008e);
                    button.setTextColor(actionView.getResources().getColor(0x7f08006c));
                    button.setText(ActionView.getPage(actionView).actions.get(k).label);
                    button.setTextSize(20F);
                    button.setPadding(60, 15, 60, 15);
                    // Each button carries its own action and the page's full field list.
                    button.setOnClickListener(new ActionButtonClickListener(this, ActionView.getPage(actionView).actions.get(k), ActionView.getPage(actionView).fields));
                    // -2 is WRAP_CONTENT, so each button sizes to its text and padding.
                    android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutparams.setMargins(0, 20, 8, 0);
                    linearlayout.addView(button, layoutparams);
                    // The row is removed and added again after each button, so it ends up in the
                    // container once, as its last child.
                    ActionView.getContainer(actionView).removeView(linearlayout);
                    ActionView.getContainer(actionView).addView(linearlayout, new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
            }
        } else
        {
            // Every layout type other than 0 is left entirely to buildLayout, and no button row is
            // built here.
            ActionView.buildLayout(actionView, ActionView.getContainer(actionView), ActionView.getPage(actionView));
        }
        ActionView.getActivity(actionView).setTitleBar(ActionView.getPage(actionView).title, null);
        // The loaded flag is set before the queued action is replayed, so the replay runs against
        // a view already marked loaded.
        ActionView.setLoaded(actionView, Boolean.valueOf(true));
        if(ActionView.hasPendingAction(actionView))
        {
            actionView.performAction(ActionView.getPendingContext(actionView), ActionView.getPendingAction(actionView), ActionView.getPendingFields(actionView));
            // The flag is cleared only after performAction returns. If that call throws, the flag
            // stays set.
            ActionView.setHasPendingAction(actionView, Boolean.valueOf(false));
        }
    }

    final ActionView actionView;
}
