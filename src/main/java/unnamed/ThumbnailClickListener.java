/*
 * Opens the page for one favorite item when its thumbnail is tapped, by running an action of type
 * 200009 whose extra parameters carry the item's uid.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

final class ThumbnailClickListener implements View.OnClickListener {
    
    private ItemListAdapter2 adapter;
    private FavoriteItem item;
    
    ThumbnailClickListener(ItemListAdapter2 adapter, FavoriteItem item) {
        this.adapter = adapter;
        this.item=item;
    }

    @Override
    public final void onClick(View v) {
        ActionItem actionItem = new ActionItem();
        actionItem.actionType = 200009;
        // The extra parameters start with "&" so they can be appended to other parameters; a uid
        // of 42 gives "&hpUid=42".
        actionItem.actionParam = "&hpUid=" + this.item.uid;
        ActionLauncher.runAction(WeShopDetailPageView.getActivity(this.adapter.pageView), actionItem, null);
    }
}
