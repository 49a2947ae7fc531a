package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * One input of an action form: its definition, the view that edits it and, for a choice, the
 * options the view offers.
 */
public final class ActionField {
    public ActionItem2 item;
    public View view;
    public ArrayList<CatalogOption> options = new ArrayList<>();
}
