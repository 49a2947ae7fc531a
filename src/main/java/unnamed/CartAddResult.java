package unnamed;

import java.io.Serializable;

/**
 * Answer to adding an item to or removing one from the cart, with the new cart count.
 */
public final class CartAddResult implements Serializable {
    public ActionResultData status, apiResult;
    public int cartCount, points;

    public CartAddResult(String body) {
        ActionResultData.fill(this, body);
        points = cartCount;
    }
}
