package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One page of a shop's products found by category or keyword, with the item and page counts.
 */
public final class SearchItemsResult implements Serializable {
    public ActionResultData result;
    public ArrayList<ProductInfo> items;
    public PageInfo paging;

    public SearchItemsResult(String body) {
        JSONObject o = Json.parse(body);
        result = Json.status(o);
        items = Json.list(o, "items", ProductInfo::new);
        paging = new PageInfo(Json.obj(o, "paging"));
    }
}
