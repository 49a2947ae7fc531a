package unnamed;

import java.io.Serializable;

/**
 * Answer to the background check for new content: how many items are new, the newest id and
 * its text, and what a tap on the notice opens.
 */
public final class CheckResponse implements Serializable {
    public ActionResultData status;
    public String content = "", lastId = "0";
    public int newCount, zhuiType, zhuiId;

    public CheckResponse(String body) {
        ActionResultData.fill(this, body);
    }
}
