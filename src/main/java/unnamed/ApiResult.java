package unnamed;

import java.io.Serializable;

/**
 * Answer to posting a comment, with the comment as stored.
 */
public final class ApiResult implements Serializable {
    public ActionResultData status;
    public CommentItem comment;

    public ApiResult(String body) {
        ActionResultData.fill(this, body);
    }
}
