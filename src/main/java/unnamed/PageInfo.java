package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Paging of a list result: the current page (also read as page) and the page count (under its
 * several names), and the item count.
 */
public final class PageInfo implements Serializable {
    public int currentPage, page;
    public int totalPage;
    public int totalPages;
    public int total;
    public int totalItems;

    public PageInfo(JSONObject o) {
        currentPage = page = o.optInt("currentPage", 1);
        totalPage = totalPages = total = o.optInt("totalPage", 1);
        totalItems = o.optInt("totalItems");
    }
}
