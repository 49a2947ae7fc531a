package unnamed;

import java.io.Serializable;

/**
 * How a link clicked in a web view is handled: an app action or action group (action, also
 * type) with its index or id (param, also actionIndex and value); a content reload with the new
 * url and navId; or a page left to the web view (isOrgUrl, also loadInWebView and passThrough).
 */
public final class UrlResult implements Serializable {
    public UrlAction action;
    public UrlAction type;
    public String param = "";
    public String actionIndex = "";
    public String value = "";
    public boolean reload;
    public String url = "";
    public String navId = "";
    public boolean isOrgUrl;
    public boolean loadInWebView;
    public boolean passThrough;
}
