/*
 * Item click handler for a grid of module items. The tapped item's selected sub-action, or its
 * first one when none is marked, is run through ActionLauncher in the page's owner context.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client753520.component.ModulePageLayout;

import java.util.ArrayList;

public final class ModuleGridClickListener implements AdapterView.OnItemClickListener {

	public ModuleGridClickListener(ModulePageLayout modulePageLayout,
			ArrayList arraylist) {
		layout = modulePageLayout;
		items = arraylist;
	}

	private ArrayList items;
	private ModulePageLayout layout;

	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l1) {
		// Positions whose item has a null or empty sub-item list ignore the tap; i must be a valid
		// index into items.
		if (((ModuleItem) items.get(i)).subItems != null
				&& ((ModuleItem) items.get(i)).subItems.size() > 0) {
			ModuleItem moduleitem = (ModuleItem) items.get(i);
			ActionItem actionitem = moduleitem.subItems.get(0);
			// The first selected sub-action wins; any later selected ones are ignored.
			for (int j = 0; j < moduleitem.subItems.size(); j++) {
				if (moduleitem.subItems.get(j).selected) {
					actionitem = moduleitem.subItems.get(j);
					break;
				}
			}

			// Several sub-items pass an InnerItem wrapping the module item; a single sub-item
			// passes null.
			if (moduleitem.subItems.size() > 1) {
				InnerItem inneritem = new InnerItem(true, null, moduleitem);
				ActionLauncher.runAction(ModulePageLayout.getOwnerContext(this.layout),
						actionitem, inneritem);
			} else if (moduleitem.subItems.size() == 1 && actionitem != null) {
				ActionLauncher.runAction(ModulePageLayout.getOwnerContext(this.layout),
						actionitem, null);
			}
		}
	}
}
