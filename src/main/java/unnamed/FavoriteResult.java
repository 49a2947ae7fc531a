package unnamed;

import java.io.Serializable;

/**
 * Answer to marking or unmarking an item as favourite, with the user it concerns.
 */
public final class FavoriteResult implements Serializable {
    public ActionResultData status;
    public FavoriteItem user = new FavoriteItem(null);

    public FavoriteResult(String body) {
        ActionResultData.fill(this, body);
    }
}
