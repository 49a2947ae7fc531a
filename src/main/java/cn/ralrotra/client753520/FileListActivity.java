/*
 * Lists files. onCreate installs a FileListView, and the static showFiles fills the title and list
 * for a given directory. showFiles builds fileList with the path first and each entry's path after
 * it, then hands the list to a FileListAdapter. Any error is shown as a long toast instead of
 * being thrown.
 */
package cn.ralrotra.client753520;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import unnamed.FileListAdapter;
import unnamed.FileListView;

public class FileListActivity extends BaseActivity {
	/**
	 * Must be assigned before showFiles runs; otherwise the resulting exception is caught and its
	 * message toasted.
	 */
	public ListView listView;
	private ArrayList fileList = null;

	public static ArrayList getFileList(FileListActivity activity) {
		return activity.fileList;
	}

	public static void showFiles(FileListActivity activity, String path,
			File[] flist) {
		try {
			activity.titleText.setText(path);
			activity.fileList = new ArrayList();
			// Index 0 holds the directory path itself, so a folder with two files gives a list of
			// three.
			activity.fileList.add(path);

			for (File f : flist)
				activity.fileList.add(f.getPath());

			activity.listView.setAdapter(new FileListAdapter(activity, activity,
					activity.fileList));
		} catch (Exception ex) {
			Toast.makeText(activity,
					ex.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		

		super.onCreate(savedInstanceState);

		this.mainLayout.removeAllViews();

		FileListView rootView = new FileListView(this, this);

		this.mainLayout.addView(rootView);
	}
}
