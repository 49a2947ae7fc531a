/*
 * Adapter that shows the activity's list of path strings. Row 0 is an up entry with a fixed icon
 * and label. Other rows show the file name with a directory or file icon, and files also show
 * their modified time and size. Rows alternate background colours and get fresh touch and click
 * listeners on each bind. getView checks items for null but reads the path from FileListActivity's
 * list, so both must hold the same entries in the same order.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.FileListActivity;
import cn.ralrotra.client753520.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class FileListAdapter extends BaseAdapter{
	final FileListActivity activity;
	private ArrayList items;
	private int layoutId;
	private LayoutInflater inflater;

	public FileListAdapter(final FileListActivity actitivty, Context context, ArrayList itemxs) {
		activity = actitivty;
		items = itemxs;
		// The same row layout is used for every position; there is only one view type, so any
		// recycled row fits.
		layoutId = 2130903087;
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		final int viewTypeId;
		final String filePath = (String) items.get(position);
		viewTypeId = layoutId;
		View itemView;
		if (view == null) {
			itemView = inflater.inflate(viewTypeId, parent, false);
		} else
			itemView = view;
		// A null path returns the row without rebinding any of its views.
		if (filePath == null) {
		} else {
			// Odd and even positions get different colour resources, giving striped rows.
			if (position % 2 == 1) {
				itemView.setBackgroundColor(itemView.getResources().getColor(2131230810));
			} else {
				itemView.setBackgroundColor(itemView.getResources().getColor(2131230811));
			}
			// Fresh listeners on every bind replace those a recycled row kept from its earlier
			// position.
			itemView.setOnTouchListener(new FileItemTouchListener(this, position));
			TextView textView3 = (TextView) itemView.findViewById(R.id.weshopName);
			textView3.setVisibility(View.VISIBLE);
			if (position > 0) {
				File file = new File((String) FileListActivity.getFileList(activity).get(position));
				if (file.isDirectory()) {
					((ImageView)itemView.findViewById(R.id.weshopLogo)).setImageDrawable(itemView.getResources().getDrawable(2130837680));
					itemView.findViewById(R.id.fileDate).setVisibility(View.GONE);
				} else {
					((ImageView)itemView.findViewById(R.id.weshopLogo)).setImageDrawable(itemView.getResources().getDrawable(2130837687));
					TextView statusIndate = (TextView) itemView.findViewById(R.id.fileDate);
					Date dat = new Date(file.lastModified());
                    Calendar cal = Calendar.getInstance(); 
                    cal.setTime(dat);
					// Month gets 1 added because Calendar months start at 0; fields are
					// zero-padded to two digits with a 24-hour clock.
					String fileDate = String.format("%1$4d-%2$02d-%3$02d %4$02d:%5$02d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
					long fileSize = file.length();
					String fileSizeKB = "";
					// Integer division truncates: 1536 bytes shows "1KB", and 5,000,000 bytes
					// shows "4MB".
					if (fileSize < 1024) {
						fileSizeKB = String.format("%d字节", fileSize);
					} else if (fileSize >= 1024 && fileSize < 1024*1024) {
						fileSizeKB = String.format("%dKB", fileSize/1024);
					} else if (fileSize >= 1024*1024) {
						fileSizeKB = String.format("%dMB", fileSize/1024/1024);
					}
					statusIndate.setText(fileDate + "    " + fileSizeKB);
					statusIndate.setVisibility(View.VISIBLE);
				}
				textView3.setText(file.getName());
			} else {
				((ImageView)itemView.findViewById(R.id.weshopLogo)).setImageDrawable(itemView.getResources().getDrawable(2130837681));
				textView3.setText(2131165332);
				itemView.findViewById(R.id.fileDate).setVisibility(View.GONE);
			}
			textView3.setMinLines(2);
			// The size view is always hidden; the size appears in the date line instead.
			itemView.findViewById(R.id.fileSize).setVisibility(View.GONE);
			itemView.setOnClickListener(new FileItemClickListener(this, position));
		}
		return itemView;
	}

}
