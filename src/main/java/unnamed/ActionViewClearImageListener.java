/*
 * Removes an ActionView's chosen image: the image URI becomes null, the preview bitmap is cleared
 * and the remove button is hidden.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import cn.ralrotra.client753520.view.ActionView;

public final class ActionViewClearImageListener implements View.OnClickListener {
	private ActionView view;

	public ActionViewClearImageListener(ActionView s) {
		view = s;
	}

	public final void onClick(View v) {
		ActionView.setImageUri(view, (Uri) null);
		ActionView.getImageHolder(view).preview.setImageBitmap(null);
		ActionView.getImageHolder(view).removeButton.setVisibility(View.GONE);
	}
}
