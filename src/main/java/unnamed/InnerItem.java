package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The sibling actions an opened screen offers beside the one it shows, taken from an action
 * group, a module item or a page.
 */
public final class InnerItem implements Serializable {
    public final boolean show;
    public final ArrayList<ActionItem> actions;

    public InnerItem(boolean show, ActionGroup group, Object source) {
        this.show = show;
        actions = group != null ? group.actions : source instanceof ModuleItem ? ((ModuleItem) source).subItems
                : source instanceof PageData ? ((PageData) source).actions : new ArrayList<>();
    }
}
