/*
 * Handles a tap on a file-list row by reading its path from the activity's list. Row 0 moves to
 * the parent of its stored path. A directory row opens that directory through showFiles. A file
 * row opens a confirmation dialog whose positive button gets a DeleteConfirmListener for that
 * path. Positions at or beyond the list's size are ignored.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client753520.FileListActivity;

import java.io.File;

final class FileItemClickListener implements View.OnClickListener {
	final FileListAdapter adapter;
	private int position;
	FileItemClickListener(FileListAdapter fileListAdapter, int pos) {
		adapter = fileListAdapter;
		position = pos;
	}
	@Override
	public final void onClick(View view) {
		int[] array = new int[1];
		array[0] = position;
		// Ignores taps whose position is no longer inside the activity's current list.
		if(FileListActivity.getFileList(adapter.activity).size() > position) {
			int currentPosition;
			currentPosition = array[0];
			if (position == 0) {
				File fileNew = new File((String) FileListActivity.getFileList(adapter.activity).get(currentPosition));
				// At the root, getParent() is null and the tap does nothing; for
				// "/sdcard/Download" it lists "/sdcard".
				if (fileNew.getParent() != null) {
                	FileListActivity.showFiles(adapter.activity, fileNew.getParent(), fileNew.getParentFile().listFiles());
				}
			} else {
				File fileNew = new File((String) FileListActivity.getFileList(adapter.activity).get(currentPosition));
				if (fileNew.isDirectory()) {
					FileListActivity.showFiles(adapter.activity, fileNew.getAbsolutePath(), fileNew.listFiles());
				} else {
					// The path goes to the confirm listener; Cancel is handled by
					// CancelClickListener.
					String url = (String) FileListActivity.getFileList(adapter.activity).get(currentPosition);
					AlertDialog alert = new AlertDialog.Builder(
							view.getContext()).setIcon(2130837662).setTitle(2131165224).setMessage(
							2131165371).setPositiveButton(
							2131165221, new DeleteConfirmListener(this, url))
							.setNegativeButton(2131165222,
									new CancelClickListener(this)).show();
				}
			}
		}
	}

}
