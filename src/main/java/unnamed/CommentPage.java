package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of comments; url keeps the request the page came from.
 */
public final class CommentPage implements Serializable {
    public ActionResultData status;
    public ArrayList<CommentItem> comments = new ArrayList<>();
    public ActionResultData.Paging pageInfo = new ActionResultData.Paging(null), paging;
    public String url = "";

    public CommentPage(String body) {
        ActionResultData.fill(this, body);
        paging = pageInfo;
    }
}
