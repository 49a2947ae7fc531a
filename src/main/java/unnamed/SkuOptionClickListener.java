/*
 * Handles taps on the color options of the SKU panel and recomputes size availability, stock,
 * price and the chosen SKU. The product's skus array is a flat size-by-color grid indexed size ×
 * colorCount + color, and a null slot disables that size. Tapping the checked color clears the
 * selection and re-enables every size; tapping another color checks only that one. With both a
 * color and a size selected, that SKU's stock, price and id are applied. With no color, the
 * product's default price applies and the SKU id goes back to -1.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.MyBorderTextView;
import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class SkuOptionClickListener implements View.OnClickListener {
    /**
     * Selection state (selected color and size, unit price, SKU id) is held on this page through
     * its static accessors and read by the buy and cart listeners.
     */
    private WeShopDetailPageView page;

    public SkuOptionClickListener(WeShopDetailPageView page) {
        this.page = page;
    }

    @Override
    public final void onClick(View paramView) {
        // The cast requires this listener to be attached only to MyBorderTextView color options.
        final MyBorderTextView tv = (MyBorderTextView) paramView;
        // 取消选项
        if (tv.isChecked()) {
            tv.setChecked(false);
            WeShopDetailPageView.setSelectedColor(page, -1);
            // The stock line is cleared because no SKU is chosen any more.
            WeShopDetailPageView.getStockText(page).setText("");
            tv.invalidate();
            for (MyBorderTextView sku : WeShopDetailPageView.getSizeViews(page)) {
                sku.setEnabled(true);
            }
        }
        else {
            // Walks every color view so the tapped one ends checked, all others unchecked, and the
            // selected color index matches it.
            for (int i = 0; i < WeShopDetailPageView.getColorViews(page).length; i++) {
                if (paramView != WeShopDetailPageView.getColorViews(page)[i]) {
                    WeShopDetailPageView.getColorViews(page)[i].setChecked(false);
                    WeShopDetailPageView.getColorViews(page)[i].invalidate();
                }
                else {
                    WeShopDetailPageView.getColorViews(page)[i].setChecked(true);
                    WeShopDetailPageView.setSelectedColor(page, i);
                    WeShopDetailPageView.getColorViews(page)[i].invalidate();
                }
            }
        }
        // Reached after either branch; after a deselect the color is -1, and the else branch
        // restores the defaults.
        if (WeShopDetailPageView.getSelectedColor(page) != -1) {
            // 如果用户已经选择了颜色，那么把颜色不匹配的尺码设置为禁用
            for (int i = 0; i < WeShopDetailPageView.getDetail(page).product.sizes.size(); i++) {
                // With 3 colors and color 1 chosen, size 2 reads skus[2*3+1], which is skus[7].
                if (WeShopDetailPageView.getDetail(page).product.skus[i
                        * WeShopDetailPageView.getDetail(page).product.colors.size()
                        + WeShopDetailPageView.getSelectedColor(page)] == null) {
                    WeShopDetailPageView.getSizeViews(page)[i].setEnabled(false);
                }
                else {
                    WeShopDetailPageView.getSizeViews(page)[i].setEnabled(true);
                }
            }
            // 用户已经同时选择了颜色和尺码，更新详情界面库存和价格
            if (WeShopDetailPageView.getSelectedSize(page) != -1) {
                final int stocknum =
                        WeShopDetailPageView.getDetail(page).product.skus[WeShopDetailPageView
                                .getSelectedSize(page)
                                * WeShopDetailPageView.getDetail(page).product.colors.size()
                                + WeShopDetailPageView.getSelectedColor(page)].stock;
                // The prod_stock string carries a # placeholder that is replaced with the stock
                // count.
                WeShopDetailPageView.getStockText(page).setText(
                        WeShopDetailPageView.getActivity(page).getString(R.string.prod_stock).replace("#",
                                String.valueOf(stocknum)));
                // The quantity picker is capped at this SKU's stock.
                WeShopDetailPageView.getQuantityView(page).setMax(stocknum);
                // The SKU price is held as text and parsed here; a non-numeric value throws
                // NumberFormatException.
                WeShopDetailPageView.setUnitPrice(page, Double
                        .parseDouble(WeShopDetailPageView.getDetail(page).product.skus[WeShopDetailPageView
                                .getSelectedSize(page)
                                * WeShopDetailPageView.getDetail(page).product.colors.size()
                                + WeShopDetailPageView.getSelectedColor(page)].price));
                // Shows the unit price times the current quantity to two decimals in the default
                // locale; 12.5 × 3 shows the symbol followed by 37.50.
                WeShopDetailPageView.getPriceText(page)
                        .setText(
                                WeShopDetailPageView.getDetail(page).product.price.currencySymbol
                                + String.format("%.2f", WeShopDetailPageView.getUnitPrice(page)
                                        * WeShopDetailPageView.getQuantityView(page).getValue()));
                WeShopDetailPageView.setSkuId(page,
                        WeShopDetailPageView.getDetail(page).product.skus[WeShopDetailPageView
                                .getSelectedSize(page)
                                * WeShopDetailPageView.getDetail(page).product.colors.size()
                                + WeShopDetailPageView.getSelectedColor(page)].skuId);
            }
        }
        else {
            // 未选择颜色时使用商品默认价格
            WeShopDetailPageView.getQuantityView(page).setMax(99999);
            // Without a color, the quantity cap is 99999 and the product's own price is parsed and
            // applied.
            WeShopDetailPageView.setUnitPrice(page,
                    Double.parseDouble(WeShopDetailPageView.getDetail(page).product.price.value));
            WeShopDetailPageView.getPriceText(page).setText(
                    WeShopDetailPageView.getDetail(page).product.price.currencySymbol
                    + String.format("%.2f", WeShopDetailPageView.getUnitPrice(page)
                            * WeShopDetailPageView.getQuantityView(page).getValue()));
            // -1 marks that no SKU is chosen; the buy-now and add-to-cart requests send this value
            // until a full selection is made.
            WeShopDetailPageView.setSkuId(page, -1L);
        }
    }
}
