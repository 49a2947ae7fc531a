package unnamed;

import org.json.JSONObject;

/**
 * The trailing "more" entry of an image-text grid, removed before the next page is appended.
 */
public final class EntryPlaceholder extends ListEntry {
    public EntryPlaceholder() {
        super(new JSONObject());
    }
}
