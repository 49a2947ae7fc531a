/*
 * Launches the page's chosen action when clicked: the first selected action, falling back to the
 * first in the list. If there is more than one action the page data is passed as an InnerItem,
 * otherwise no extra item is passed; a null or empty list ignores the click.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.component.ModulePageLayout;

public final class PagePlayClickListener implements View.OnClickListener
{
    public PagePlayClickListener(ModulePageLayout paramModulePageLayout, PageData paramPageData)
    {
        this.layout = paramModulePageLayout;
        this.data = paramPageData;
    }

    public final void onClick(View paramView)
    {
        if ((this.data.actions != null) && (this.data.actions.size() > 0))
        {
            // Example: with two actions and neither selected, the first is launched together with
            // the InnerItem.
            ActionItem item = this.data.actions.get(0);
            for (int i = 0; i < this.data.actions.size(); i++)
            {
                if (!this.data.actions.get(i).selected) {
                    continue;
                }
                item = this.data.actions.get(i);
                break;
            }
            if (this.data.actions.size() > 1)
            {
                InnerItem itemTemp = new InnerItem(true, null, this.data);
                ActionLauncher.launch(ModulePageLayout.getActivity(this.layout), item, itemTemp);
                return;
            }
            if ((this.data.actions.size() == 1) && (item != null))
                ActionLauncher.launch(ModulePageLayout.getActivity(this.layout), item, null);
        }
    }

    private ModulePageLayout layout;
    private PageData data;
}
