package unnamed;

import org.json.JSONObject;

/**
 * The "load more" row at the end of a card list of a list view, shown with its title.
 */
public final class PoiCard extends CardItem {
    public PoiCard(String title) {
        super(new JSONObject());
        this.title = title;
    }
}
