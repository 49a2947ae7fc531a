/*
 * The field defaults apply before ActionResultData.fill runs, so id starts at zero and name empty.
 */
package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A shop sub-category.
 */
public final class CategoryItem implements Serializable {
    public long id;
    public String name = "";

    public CategoryItem(JSONObject o) {
        ActionResultData.fill(this, o);
    }
}
