/*
 * Inflates the file-list layout into itself, gives its ListView to the activity before showFiles
 * needs it, clears the title bar, and lists the root directory "/".
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.FileListActivity;
import cn.ralrotra.client753520.R;

import java.io.File;

public final class FileListView extends RelativeLayout {
	public FileListView(final FileListActivity activity, Context context) {
		super(context);
		inflate(context, 2130903053, this);
		activity.listView = ((ListView)findViewById(R.id.fileList));
		activity.setTitleBar(null, null);
		FileListActivity.showFiles(activity, "/", new File("/").listFiles());
	}
}
