/*
 * The field defaults apply before ActionResultData.fill runs, so name starts empty and children as
 * an empty list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A first-level shop category with its sub-categories.
 */
public final class CategoryGroup implements Serializable {
    public String name = "";
    public ArrayList<CategoryItem> children = new ArrayList<>();

    public CategoryGroup(JSONObject o) {
        ActionResultData.fill(this, o);
    }
}
