/*
 * One row of PairItemAdapter: two products side by side, where right may be null.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

public final class ItemPair
{
    public ProductInfo left;
    public ProductInfo right;

    public ItemPair(WeShopPersonalCenterView paramWeShopPersonalCenterView)
    {
    }
}
