/*
 * Click handler that asks the given ContentShowView to go forward one page.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentForwardListener implements View.OnClickListener {
	private ContentShowView contentView;

	public ContentForwardListener(ContentShowView w) {
		contentView = w;
	}

	@Override
	public final void onClick(View v) {
		contentView.forward();
	}
}
