package unnamed;

import java.io.Serializable;

/**
 * A request for a URL, run as an action.
 */
public final class UrlRequest implements Serializable {
    public String url;

    public UrlRequest(String url) {
        this.url = url;
    }
}
