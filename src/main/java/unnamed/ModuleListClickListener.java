/*
 * Click handler for a list of module items. On a tap it picks the tapped item's first sub-action
 * marked selected, or its first sub-action if none is marked. It then runs that action through
 * ActionLauncher in the page's owner context.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client753520.component.ModulePageLayout;

import java.util.ArrayList;

public final class ModuleListClickListener implements AdapterView.OnItemClickListener {

	private ModulePageLayout layout;

	public ModuleListClickListener(ModulePageLayout modulePageLayout,
			ArrayList arraylist) {
		layout = modulePageLayout;
		items = arraylist;
	}

	private ArrayList items;

	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l1) {
		// Items with a null or empty sub-item list ignore the tap; i must be a valid index into
		// items.
		if (((ModuleItem) items.get(i)).subItems != null
				&& ((ModuleItem) items.get(i)).subItems.size() > 0) {
			ModuleItem moduleitem = (ModuleItem) items.get(i);
			ActionItem actionitem = moduleitem.subItems.get(0);
			for (int j = 0; j < moduleitem.subItems.size(); j++) {
				if (moduleitem.subItems.get(j).selected) {
					actionitem = moduleitem.subItems.get(j);
					break;
				}
			}

			if (moduleitem.subItems.size() > 1) {
				// With several sub-items, an InnerItem wrapping the whole module item is passed
				// along with the chosen action; a single sub-item is run with null instead.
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
