/*
 * Applies one loaded page of home-page data to the personal center view. It records the page
 * numbers, flags the last page, closes the loading dialog and stores the data. It then either
 * appends the page's items and rebuilds the pair rows, or replaces the item list. Finally it
 * switches between the list and the empty view.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

final class ProfileUpdateRunnable implements Runnable
{
    private PersonalCenterLoadRunnable owner;
    private HomePageData result;

    ProfileUpdateRunnable(PersonalCenterLoadRunnable owner, HomePageData result) {
        this.owner = owner;
        this.result = result;
    }

    public final void run()
    {
        // The current page is written before the comparison below, which reads it back from the
        // view.
        WeShopPersonalCenterView.setCurrentPage(owner.view, this.result.pageInfo.currentPage);
        WeShopPersonalCenterView.setTotalPage(owner.view, this.result.pageInfo.totalPage);

        // Example: page 3 of 3 sets reachedEnd true; page 2 of 3 clears it.
        if (WeShopPersonalCenterView.getCurrentPage(owner.view) == WeShopPersonalCenterView.getTotalPage(owner.view))
            WeShopPersonalCenterView.getListView(owner.view).reachedEnd = true;
        else
            WeShopPersonalCenterView.getListView(owner.view).reachedEnd = false;

        WeShopPersonalCenterView.getLoadingDialog(owner.view).dismiss();
        WeShopPersonalCenterView.setHomePageData(owner.view, this.result);

        // Later pages extend the existing list, so the pairs are rebuilt from the whole list, not
        // only from the new items.
        if (WeShopPersonalCenterView.getCurrentPage(owner.view) > 1) {
            WeShopPersonalCenterView.getItemList(owner.view).addAll(this.result.items);

            WeShopPersonalCenterView.setItemPairs(owner.view, WeShopPersonalCenterView.buildItemPairs(owner.view, WeShopPersonalCenterView.getItemList(owner.view)));
            WeShopPersonalCenterView.getPairAdapter(owner.view).items = WeShopPersonalCenterView.getItemPairs(owner.view);
            WeShopPersonalCenterView.getPairAdapter(owner.view).notifyDataSetChanged();
        }
        else {
            WeShopPersonalCenterView.setItemList(owner.view, this.result.items);

            // On page one the adapter is refreshed only when a reload was requested and an adapter
            // exists. The flag is cleared first, so later page-one loads skip the rebuild until it
            // is set again.
            if ((WeShopPersonalCenterView.isReloadPending(owner.view)) && (WeShopPersonalCenterView.getPairAdapter(owner.view) != null)) {
                WeShopPersonalCenterView.setReloadPending(owner.view, false);
                WeShopPersonalCenterView.setItemPairs(owner.view, WeShopPersonalCenterView.buildItemPairs(owner.view, this.result.items));
                WeShopPersonalCenterView.getPairAdapter(owner.view).items = WeShopPersonalCenterView.getItemPairs(owner.view);
                WeShopPersonalCenterView.getPairAdapter(owner.view).notifyDataSetChanged();
            }
        }
        // Runs after the list is set, so an empty first page shows the empty view and hides the
        // list.
        if (WeShopPersonalCenterView.getItemList(owner.view).size() > 0){
            WeShopPersonalCenterView.getListView(owner.view).setVisibility(View.VISIBLE);
            WeShopPersonalCenterView.getEmptyView(owner.view).setVisibility(View.GONE);
        }
        else {
            WeShopPersonalCenterView.getEmptyView(owner.view).setVisibility(View.VISIBLE);
            WeShopPersonalCenterView.getListView(owner.view).setVisibility(View.GONE);
        }
    }

}
