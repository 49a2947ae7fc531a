package unnamed;

import java.io.Serializable;

/**
 * A page visited in the in-app browser, kept on its back and forward stacks.
 */
public final class HistoryEntry implements Serializable {
    public final String url;
    public final boolean reload, orgUrl;

    public HistoryEntry(String url, boolean reload, boolean orgUrl) {
        this.url = url;
        this.reload = reload;
        this.orgUrl = orgUrl;
    }
}
