package unnamed;

import org.json.JSONObject;

/**
 * The trailing "more" card of an image-text grid, removed before the next page is appended.
 */
public final class CardPlaceholder extends CardItem {
    public CardPlaceholder() {
        super(new JSONObject());
    }
}
