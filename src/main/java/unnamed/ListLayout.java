/*
 * Inflates the same layout resource as ListLayoutView and exposes its MyListView as listView, so
 * both classes build the same view tree.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client753520.component.ModulePageLayout;
import cn.ralrotra.client753520.component.MyListView;

public final class ListLayout extends LinearLayout {

	public MyListView listView;

	public ListLayout(ModulePageLayout modulePageLayout, Context context) {
		super(context);

		inflate(context, 0x7f030046, this);

		listView = (MyListView) findViewById(0x7f090127);
	}
}
