/*
 * Applies a successful favorite to the detail page: it reveals the favorites area, switches the
 * icon to the collected state, marks the goods as favorited and puts the user first in the
 * favorite-user list. The list is then trimmed to six entries and bound to a new ItemListAdapter2,
 * so the grid gets a fresh adapter over the updated list.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopDetailPageView;

final class AddItemRunnable implements Runnable {
	private FavoriteRunnable owner;
	private FavoriteResult item;
	
	AddItemRunnable(FavoriteRunnable owner, FavoriteResult item) {
		this.owner = owner;
		this.item = item;
	}

	public final void run() {

		WeShopDetailPageView.getFavoriteLayout(owner.parent.view).setVisibility(View.VISIBLE);
		WeShopDetailPageView.getFavoriteGrid(owner.parent.view).setVisibility(View.VISIBLE);

		WeShopDetailPageView.resetFavoriteButton(owner.parent.view);
		WeShopDetailPageView.getFavoriteIcon(owner.parent.view).setImageResource(R.drawable.ic_menu_fav_collected);
		WeShopDetailPageView.getDetail(owner.parent.view).goods.favorited = true;
		WeShopDetailPageView.getDetail(owner.parent.view).goods.favoriteUsers.add(0, item.user);

		// The more button follows favoriteCount, not the list size, and this method never changes
		// favoriteCount.
		if (WeShopDetailPageView.getDetail(owner.parent.view).goods.favoriteCount > 6) {
			WeShopDetailPageView.getMoreFavoritesButton(owner.parent.view).setVisibility(View.VISIBLE);
		} else {
			WeShopDetailPageView.getMoreFavoritesButton(owner.parent.view).setVisibility(View.GONE);
		}

		// Example: six users plus the new one makes seven, so the last entry is removed and six
		// remain.
		if (WeShopDetailPageView.getDetail(owner.parent.view).goods.favoriteUsers.size() > 6) {
			WeShopDetailPageView.getDetail(owner.parent.view).goods.favoriteUsers.remove(WeShopDetailPageView.getDetail(owner.parent.view).goods.favoriteUsers
					.size() - 1);
		}
		// The adapter is rebuilt here rather than notified, so the grid always shows the list as
		// it stands after the trim.
		WeShopDetailPageView.setFavoriteAdapter(owner.parent.view, new ItemListAdapter2(owner.parent.view,
				WeShopDetailPageView.getDetail(owner.parent.view).goods.favoriteUsers));
		WeShopDetailPageView.getFavoriteGrid(owner.parent.view).setAdapter(WeShopDetailPageView.getFavoriteAdapter(owner.parent.view));
	}
}
