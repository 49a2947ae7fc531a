/*
 * Inflates a fixed layout into this LinearLayout and exposes its text field as input and its
 * button as button; SearchClickListener2 reads input when clicked.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.component.ModulePageLayout;

public final class SearchBoxLayout extends LinearLayout {

	public SearchBoxLayout(ModulePageLayout modulePageLayout, Context context) {
		super(context);

		inflate(context, 0x7f030048, this);

		input = (EditText) findViewById(0x7f09012a);
		button = (TextView) findViewById(0x7f090129);
	}

	public TextView button;
	public EditText input;
}
