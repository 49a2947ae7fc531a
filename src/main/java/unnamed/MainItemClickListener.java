/*
 * Handles item clicks from main's lists, except the group list view, by running the first action
 * of the clicked action group. Groups with more than one action also pass an InnerItem built from
 * the group, while single-action groups pass none. Empty groups and positions past the end are
 * ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client753520.main;

public final class MainItemClickListener implements AdapterView.OnItemClickListener {
	private main owner;

	public MainItemClickListener(main main) {
		this.owner = main;
	}

	@SuppressWarnings("unchecked")
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		if (parent != main.getGroupListView(owner)) {
			if (main.getConfig(owner).actionGroups.size() > position) {
				if ((main.getConfig(owner).actionGroups
						.get(position)).actions.size() > 1) {
					InnerItem innerItem = new InnerItem(true,
							main.getConfig(owner).actionGroups
									.get(position), null);
					ActionLauncher.runAction(owner, (main.getConfig(owner).actionGroups
									.get(position)).actions.get(0), innerItem);
				} else if ((main.getConfig(
						owner).actionGroups.get(position)).actions.size() == 1) {
					ActionLauncher.runAction(owner, (main.getConfig(owner).actionGroups
									.get(position)).actions.get(0), null);
				}
			}
		}
	}
}
