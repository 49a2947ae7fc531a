/*
 * Inflates a fixed layout into this LinearLayout and exposes the MyGridView found in it as
 * gridView for the caller to fill.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client753520.component.ModulePageLayout;
import cn.ralrotra.client753520.component.MyGridView;

public final class GridLayoutView extends LinearLayout {

	public MyGridView gridView;

	public GridLayoutView(ModulePageLayout modulePageLayout, Context context) {
		super(context);

		inflate(context, 0x7f030044, this);

		gridView = (MyGridView) findViewById(0x7f090125);
	}
}
