package unnamed;

import org.json.JSONObject;

/**
 * The trailing "more" entry of a gallery, removed before the next page is appended.
 */
public final class FooterListEntry extends ListEntry {
    public FooterListEntry() {
        super(new JSONObject());
    }
}
