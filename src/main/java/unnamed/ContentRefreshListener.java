/*
 * Click handler that asks the given ContentShowView to refresh its content.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentRefreshListener implements View.OnClickListener {
	private ContentShowView contentView;

	public ContentRefreshListener(ContentShowView w) {
		contentView = w;
	}

	@Override
	public final void onClick(View v) {
		contentView.refresh();
	}
}
