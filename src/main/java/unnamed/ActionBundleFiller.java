/*
 * Copies the current values of an action view's input fields into a Bundle, one entry per field,
 * keyed by the field's item key: text fields as strings and spinners as selected positions.
 */
package unnamed;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import cn.ralrotra.client753520.view.ActionView;

import java.util.Iterator;

public final class ActionBundleFiller implements BundleFiller {
    private ActionView actionView;

    public ActionBundleFiller(ActionView actionView) {
        this.actionView = actionView;
    }

    @Override
    public final void fill(Bundle bundle) {
        // Fields whose view is neither an EditText nor a Spinner write nothing, and a later field
        // with the same key overwrites an earlier one.
        Iterator it = ActionView.getFields(this.actionView).iterator();
        while (it.hasNext()) {
            ActionField actionField = (ActionField) it.next();
            if (actionField.view instanceof EditText) {
                bundle.putString(actionField.item.key, ((EditText) actionField.view).getText().toString());
            } else if (actionField.view instanceof Spinner) {
                bundle.putInt(actionField.item.key, ((Spinner) actionField.view).getSelectedItemPosition());
            }
        }
    }
}
