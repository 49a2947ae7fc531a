package unnamed;

import org.json.JSONObject;

/**
 * The "load more" row at the end of a entry list, shown with its title.
 */
public final class NewsCard extends ListEntry {
    public NewsCard(String title) {
        super(new JSONObject());
        this.title = title;
    }
}
