/*
 * Click handler for a banner module item. It runs the banner's selected sub-action, falling back
 * to the first sub-action, via ActionLauncher in the page's owner context.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.component.ModulePageLayout;

public final class ModuleBannerClickListener implements
		View.OnClickListener {

	private ModulePageLayout layout;

	public ModuleBannerClickListener(ModulePageLayout modulePageLayout,
			ModuleItem moduleitem) {
		layout = modulePageLayout;
		item = moduleitem;
	}

	private ModuleItem item;

	public final void onClick(View view) {
		// A null or empty sub-item list makes the click a no-op.
		if (item.subItems != null && item.subItems.size() > 0) {
			ActionItem actionitem = item.subItems.get(0);
			for (int i = 0; i < item.subItems.size(); i++) {
				if (item.subItems.get(i).selected) {
					actionitem = item.subItems.get(i);
					break;
				}
			}

			// Multiple sub-items add an InnerItem built from the banner item; a lone sub-item is
			// launched with null.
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
