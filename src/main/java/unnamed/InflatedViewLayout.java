/*
 * Inflates a layout looked up by name at run time into this LinearLayout. It sizes the layout to
 * the page content width, with a height of five eighths of that width.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.ralrotra.client753520.component.ModulePageLayout;

public final class InflatedViewLayout extends LinearLayout {

	public View contentView;

	public InflatedViewLayout(ModulePageLayout modulePageLayout,
			Context context, String s) {
		super(context);

		int i = DensityUtil.getLayoutId(context, s);
		// Inflating into a root returns the root, so contentView is this layout itself and
		// receives the size below.
		contentView = View.inflate(context, i, this);

		// A content width of 720 gives a 720 by 450 layout.
		LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
				ModulePageLayout.getContentWidth(modulePageLayout), 5 * ModulePageLayout.getContentWidth(modulePageLayout) / 8);
		contentView.setLayoutParams(layoutparams);
	}
}
