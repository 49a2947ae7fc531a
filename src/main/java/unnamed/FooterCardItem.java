package unnamed;

import org.json.JSONObject;

/**
 * The trailing "more" card of a gallery, removed before the next page is appended.
 */
public final class FooterCardItem extends CardItem {
    public FooterCardItem() {
        super(new JSONObject());
    }
}
