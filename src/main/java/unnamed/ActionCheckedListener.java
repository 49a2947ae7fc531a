/*
 * Keeps, in the action view's shared list of string pairs, a comma-terminated list of checked
 * option values for this item's key. A value is appended when its checkbox is checked and removed
 * when it is unchecked. The checkbox's tag must hold the option whose value is stored.
 */
package unnamed;

import android.widget.CompoundButton;

import cn.ralrotra.client753520.view.ActionView;

public final class ActionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private ActionItem2 item;
    private ActionView actionView;

    public ActionCheckedListener(ActionView actionView, ActionItem2 actionItem2) {
        this.actionView = actionView;
        this.item = actionItem2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CatalogOption catalogOption = (CatalogOption) compoundButton.getTag();
        int i;
        if (isChecked) {
            if (ActionView.getCheckedValues(this.actionView) == null || ActionView.getCheckedValues(this.actionView).size() <= 0) {
                // The first pair is created holding just the value and a trailing comma, e.g.
                // option value 7 gives "7,".
                ActionView.getCheckedValues(this.actionView).add(new StringPair(this.actionView, this.item.key, catalogOption.value + ","));
                return;
            }
            for (i = 0; i < ActionView.getCheckedValues(this.actionView).size(); i++) {
                // Prefixing the stored string with a comma lets every entry be matched as
                // ",value,", so value 7 is not found in "17,": ",17," does not contain ",7,". A
                // value already present is not appended again.
                if (ActionView.getCheckedValues(this.actionView).get(i).first.equals(this.item.key) && ("," + ActionView.getCheckedValues(this.actionView).get(i).second).indexOf("," + catalogOption.value + ",") < 0) {
                    ActionView.getCheckedValues(this.actionView).get(i).second = ActionView.getCheckedValues(this.actionView).get(i).second + catalogOption.value + ",";
                }
            }
            return;
        }
        for (i = 0; i < ActionView.getCheckedValues(this.actionView).size(); i++) {
            if (ActionView.getCheckedValues(this.actionView).get(i).first.equals(this.item.key) && ("," + ActionView.getCheckedValues(this.actionView).get(i).second).indexOf("," + catalogOption.value + ",") >= 0) {
                // Replaces ",value," with a single comma in the comma-prefixed string, then drops
                // that leading comma; e.g. removing 7 from "3,7,9," gives ",3,9," and then "3,9,".
                ActionView.getCheckedValues(this.actionView).get(i).second = ("," + ActionView.getCheckedValues(this.actionView).get(i).second).replace("," + catalogOption.value + ",", ",").substring(1);
            }
        }
    }
}
