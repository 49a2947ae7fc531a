/*
 * Clears an ActionView's chosen file: the file URI becomes null, the pick-file button shows again
 * and the file layout is hidden.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import cn.ralrotra.client753520.view.ActionView;

public final class ActionViewClearListener implements View.OnClickListener {
	private ActionView view;

	public ActionViewClearListener(ActionView s) {
		view = s;
	}

	public final void onClick(View v) {
		ActionView.setFileUri(view, (Uri) null);
		ActionView.getFileButton(view).setVisibility(View.VISIBLE);
		ActionView.getFileLayout(view).setVisibility(View.GONE);
	}
}
