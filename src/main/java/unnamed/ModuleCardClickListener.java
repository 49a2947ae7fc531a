/*
 * Click handler for one module card. It runs the card's selected sub-action, or its first
 * sub-action when none is selected, through ActionLauncher in the page's owner context.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.component.ModulePageLayout;

public final class ModuleCardClickListener implements
		android.view.View.OnClickListener {

	private ModulePageLayout layout;

	public ModuleCardClickListener(ModulePageLayout modulePageLayout,
			ModuleItem moduleitem) {
		layout = modulePageLayout;
		item = moduleitem;
	}

	private ModuleItem item;

	public final void onClick(View view) {
		// A card with a null or empty sub-item list does nothing on click.
		if (item.subItems != null && item.subItems.size() > 0) {
			ActionItem actionitem = item.subItems.get(0);
			for (int i = 0; i < item.subItems.size(); i++) {
				if (item.subItems.get(i).selected) {
					actionitem = item.subItems.get(i);
					break;
				}
			}

			// More than one sub-item sends an InnerItem built from the card along with the action;
			// exactly one sub-item sends null.
			if (item.subItems.size() > 1) {
				InnerItem inneritem = new InnerItem(true, null, item);
				ActionLauncher.runAction(ModulePageLayout.getOwnerContext(layout), actionitem,
						inneritem);
			} else if (item.subItems.size() == 1 && actionitem != null) {
				ActionLauncher.runAction(ModulePageLayout.getOwnerContext(layout), actionitem,
						null);
			}
		}
	}
}
