package unnamed;

import java.io.Serializable;

/**
 * Answer to the cart count request.
 */
public final class CartCountResponse implements Serializable {
    public ActionResultData status;
    public int count;

    public CartCountResponse(String body) {
        ActionResultData.fill(this, body);
    }
}
