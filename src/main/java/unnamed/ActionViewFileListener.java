/*
 * Opens FileListActivity with isExtends set to true, started for a result with request code 3 so
 * the returned file can be told apart from other results.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.FileListActivity;
import cn.ralrotra.client753520.view.ActionView;

public final class ActionViewFileListener implements View.OnClickListener {
	private ActionView view;
	
	public ActionViewFileListener(ActionView s) {
		view = s;
	}

	public final void onClick(View v) {
		Intent f = new Intent(v.getContext(), FileListActivity.class);
		f.putExtra("isExtends", true);
		ActionView.getActivity(view).startActivityForResult(f, 3);
	}
}
