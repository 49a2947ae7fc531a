/*
 * ActionResultData.fill parses the response body into these fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of the friends' activity list.
 */
public final class FriendDynamicResult implements Serializable {
    public ActionResultData status;
    public String title = "";
    public ArrayList<DynamicItem> items = new ArrayList<>();
    public ActionResultData.Paging pageInfo = new ActionResultData.Paging(null), page;

    public FriendDynamicResult(String body) {
        ActionResultData.fill(this, body);
        // Set after fill so that page names the same parsed Paging object as pageInfo.
        page = pageInfo;
    }
}
