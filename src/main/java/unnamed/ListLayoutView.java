/*
 * Inflates a fixed layout into this LinearLayout and keeps the MyListView found in it as listView
 * for the caller to fill.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client753520.component.ModulePageLayout;
import cn.ralrotra.client753520.component.MyListView;

public final class ListLayoutView extends LinearLayout {

	public MyListView listView;

	public ListLayoutView(ModulePageLayout modulePageLayout, Context context) {
		super(context);

		inflate(context, 0x7f030046, this);

		listView = (MyListView) findViewById(0x7f090127);
	}
}
