/*
 * Inflates the same layout resource as FrameImageLayout into this LinearLayout and exposes its
 * FrameImageView as imageView, so both classes build the same view tree.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import cn.ralrotra.client753520.component.FrameImageView;
import cn.ralrotra.client753520.component.ModulePageLayout;

public final class FrameImageLayoutAlt extends LinearLayout {

	public FrameImageView imageView;

	public FrameImageLayoutAlt(ModulePageLayout modulePageLayout,
			Context context) {
		super(context);

		inflate(context, 0x7f030045, this);

		imageView = (FrameImageView) findViewById(0x7f090126);
	}
}
