/*
 * Registration form view for RegActivity: inflates its layout into itself, finds the name,
 * password, phone and email fields and the submit text view, wires the submit to
 * RegSubmitListener, and sets the activity's title bar. The activity field is how RegRequestTask
 * reaches the activity through the listener.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.RegActivity;

public final class RegFormView extends RelativeLayout {

    final RegActivity activity;

    public RegFormView(RegActivity regActivity, Context context) {
        super(context);
        activity = regActivity;
        inflate(context, 2130903211, this);
        EditText editname = (EditText) findViewById(2131296976);
        EditText editpwd = (EditText) findViewById(2131296977);
        EditText editphone = (EditText) findViewById(2131296978);
        EditText editmail = (EditText) findViewById(2131296979);
        TextView tv_reg_submit = (TextView) findViewById(2131296980);
        tv_reg_submit.setOnClickListener(
                new RegSubmitListener(this, regActivity, editname, editpwd, editphone, editmail));
        regActivity.setTitleBar(getResources().getString(2131165624), null);
    }
}
