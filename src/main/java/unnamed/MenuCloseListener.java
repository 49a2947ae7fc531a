/*
 * Menu item handler that closes the activity's options menu. Returning false lets the item's
 * normal handling continue.
 */
package unnamed;

import android.view.MenuItem;

import cn.ralrotra.client753520.view.ContentShowView;

public final class MenuCloseListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowView contentView;

	public MenuCloseListener(ContentShowView w) {
		contentView = w;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		contentView.context.closeOptionsMenu();
		return false;
	}

}
