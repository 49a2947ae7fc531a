/*
 * Applies a successful unfavorite to the detail page: it resets the button, switches the icon to
 * the normal state, clears the favorited flag and removes the user from the favorite-user list. If
 * users remain, the grid gets a new adapter over the list; if none remain, the whole favorites
 * area is hidden.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopDetailPageView;

final class RemoveItemRunnable implements Runnable {
	private FavoriteRunnable owner;
	private FavoriteResult item;
	
	RemoveItemRunnable(FavoriteRunnable owner, FavoriteResult item) {
		this.owner = owner;
		this.item = item;
	}
	
	public final void run() {

		WeShopDetailPageView.resetFavoriteButton(owner.parent.view);
		WeShopDetailPageView.getFavoriteIcon(owner.parent.view).setImageResource(R.drawable.ic_menu_fav_normal);
		WeShopDetailPageView.getDetail(owner.parent.view).goods.favorited = false;
		// Scans from the end and stops at the first matching uid, so at most one entry is removed
		// even if the uid appears twice. With no match the list stays as it was.
		for (int i = WeShopDetailPageView.getDetail(owner.parent.view).goods.favoriteUsers.size() - 1; i >= 0; i--) {
			if (WeShopDetailPageView.getDetail(owner.parent.view).goods.favoriteUsers.get(i).uid == item.user.uid) {
				WeShopDetailPageView.getDetail(owner.parent.view).goods.favoriteUsers.remove(i);
				break;
			}
		}

		if (WeShopDetailPageView.getDetail(owner.parent.view).goods.favoriteUsers.size() > 0) {
			// As in AddItemRunnable, the more button follows favoriteCount, not the size of the
			// list.
			if (WeShopDetailPageView.getDetail(owner.parent.view).goods.favoriteCount > 6) {
				WeShopDetailPageView.getMoreFavoritesButton(owner.parent.view).setVisibility(View.VISIBLE);
			} else {
				WeShopDetailPageView.getMoreFavoritesButton(owner.parent.view).setVisibility(View.GONE);
			}

			WeShopDetailPageView.setFavoriteAdapter(owner.parent.view, new ItemListAdapter2(owner.parent.view,
					WeShopDetailPageView.getDetail(owner.parent.view).goods.favoriteUsers));
			WeShopDetailPageView.getFavoriteGrid(owner.parent.view).setAdapter(WeShopDetailPageView.getFavoriteAdapter(owner.parent.view));
		} else {
			// INVISIBLE keeps the grid's space, while GONE on the enclosing layout removes the
			// whole area from the layout.
			WeShopDetailPageView.getFavoriteGrid(owner.parent.view).setVisibility(View.INVISIBLE);
			WeShopDetailPageView.getFavoriteLayout(owner.parent.view).setVisibility(View.GONE);
		}
	}
}
