package unnamed;

import org.json.JSONObject;

/**
 * Status of a list page, also read as succeeded and retryDisabled.
 */
public final class PageAction extends ActionResultData {
    public boolean succeeded;
    public boolean retryDisabled;

    public PageAction(JSONObject statusInfo) {
        super(statusInfo);
        succeeded = success;
        retryDisabled = noRetry;
    }
}
