/*
 * Inflates a fixed layout into this LinearLayout and exposes the FrameImageView found in it as
 * imageView for the caller to set up.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client753520.component.FrameImageView;
import cn.ralrotra.client753520.component.ModulePageLayout;

public final class FrameImageLayout extends LinearLayout {

	public FrameImageView imageView;

	public FrameImageLayout(ModulePageLayout modulePageLayout, Context context) {
		super(context);

		inflate(context, 0x7f030045, this);

		imageView = (FrameImageView) findViewById(0x7f090126);
	}
}
