package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

/**
 * A tap on the category panel's title closes the panel and lists the whole shop again: no
 * category, no keyword.
 */
final class HeaderClickListener implements View.OnClickListener {
    private final CategoryPanel panel;

    HeaderClickListener(CategoryPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.hide();
        WeShopShopHomeView.getKeywordInput(panel.shopHomeView).setText("");
        WeShopShopHomeView.setCategoryId(panel.shopHomeView, 0);
        WeShopShopHomeView.setKeyword(panel.shopHomeView, "");
        panel.shopHomeView.loadProducts(0, "", "");
    }
}
