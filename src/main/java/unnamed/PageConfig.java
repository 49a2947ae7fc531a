package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Look of a text cell or flip module: column count, style (also the flip animation), alignment
 * and the normal and selected text colours.
 */
public final class PageConfig implements Serializable {
    public int columns;
    public int style;
    public int align;
    public int textColor;
    public int selectedTextColor;

    public PageConfig(JSONObject o) {
        columns = o.optInt("columns");
        style = o.optInt("style");
        align = o.optInt("align");
        textColor = o.optInt("textColor");
        selectedTextColor = o.optInt("selectedTextColor");
    }
}
