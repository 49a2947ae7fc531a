package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One module of a module page: its kind (type, see ModulePageLayout), its items, images or pages,
 * and its layout settings: columns, cell shape, icon size, title visibility and colours, the
 * image module's look (info), the text cells' look (page), the search URL with its {zhuiword}
 * placeholder and the name of a server-named layout.
 */
public final class ModuleConfig implements Serializable {
    public int type;
    public ArrayList<ModuleItem> items;
    public ArrayList<ModuleImageItem> images;
    public ModuleInfo info;
    public ArrayList<PageData> pages;
    public PageConfig page;
    public String layoutName;
    public int columnCount;
    public int displayMode;
    public boolean hideTitle;
    public int iconMode;
    public String searchUrl;
    public int titleColor;
    public int subtitleColor;

    public ModuleConfig(JSONObject o) {
        type = o.optInt("type");
        items = Json.list(o, "items", ModuleItem::new);
        images = Json.list(o, "images", ModuleImageItem::new);
        info = new ModuleInfo(Json.obj(o, "info"));
        pages = Json.list(o, "pages", PageData::new);
        page = new PageConfig(Json.obj(o, "page"));
        layoutName = o.optString("layoutName");
        columnCount = o.optInt("columnCount");
        displayMode = o.optInt("displayMode");
        hideTitle = o.optBoolean("hideTitle");
        iconMode = o.optInt("iconMode");
        searchUrl = o.optString("searchUrl");
        titleColor = o.optInt("titleColor");
        subtitleColor = o.optInt("subtitleColor");
    }
}
