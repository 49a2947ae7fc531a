package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A comment or repost of a weibo status: author, images (its words, sent as content, first), the
 * source image that opens on a tap, and text. A comment row has empty text; a row with text is a
 * section row.
 */
public class WeiboCommentItem implements Serializable {
    public PersonInfo author;
    public ArrayList<ImageItem> images;
    public ImageItem source;
    public String text;

    public WeiboCommentItem(JSONObject o) {
        author = new PersonInfo(Json.obj(o, "author"));
        images = Json.list(o, "images", ImageItem::new);
        if (!o.optString("content").isEmpty())
            images.add(0, new ImageItem(new JSONObject(java.util.Map.of("text", o.optString("content")))));
        source = new ImageItem(Json.obj(o, "source"));
        text = o.optString("text");
    }
}
