/*
 * Inflates a fixed layout into this LinearLayout and exposes the MyRoller found in it as roller
 * for the caller to configure.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client753520.component.ModulePageLayout;
import cn.ralrotra.client753520.component.MyRoller;

public final class RollerLayout extends LinearLayout {

	public MyRoller roller;

	public RollerLayout(ModulePageLayout modulePageLayout, Context context) {
		super(context);

		inflate(context, 0x7f030047, this);

		roller = (MyRoller) findViewById(0x7f090128);
	}
}
