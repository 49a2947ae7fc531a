/*
 * The picture picker (200007): the device's albums (extra CoverInfo, a list of AlbumGroup) as a
 * grid of covers; a cover opens the album's pictures, where a tap picks a picture or puts it back
 * (picked ones show faded). The button returns the picks with result code 50000 as the extra
 * SelectedPics (PhotoEntry, the add button last); pictures picked before (the same extra) keep
 * their upload state.
 */
package cn.ralrotra.client753520.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.AlbumCoverAdapter;
import unnamed.AlbumGroup;
import unnamed.PhotoEntry;

public class WeShopAlbumCoverView extends LinearLayout {
	private BaseActivity activity;
	private final GridView grid;
	private final Button doneButton;
	/** The pictures picked, without the add button. */
	private final ArrayList<PhotoEntry> picked = new ArrayList<PhotoEntry>();

	public WeShopAlbumCoverView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		grid = new GridView(context);
		grid.setNumColumns(3);
		addView(grid, new LayoutParams(-1, 0, 1));
		doneButton = new Button(context);
		doneButton.setText(R.string.ok);
		addView(doneButton, new LayoutParams(-1, -2));
	}

	public void init(BaseActivity activity, ActionItem item) {
		this.activity = activity;
		ArrayList<PhotoEntry> before = activity.getIntent().getParcelableArrayListExtra("SelectedPics");
		for (int i = 0; before != null && i < before.size(); i++) {
			if (before.get(i).type != 3) {
				picked.add(before.get(i));
			}
		}
		ArrayList albums = (ArrayList) activity.getIntent().getSerializableExtra("CoverInfo");
		grid.setAdapter(new AlbumCoverAdapter(this, albums != null ? albums : new ArrayList(), activity));
		doneButton.setOnClickListener(v -> {
			ArrayList<PhotoEntry> result = new ArrayList<PhotoEntry>(picked);
			PhotoEntry add = new PhotoEntry();
			add.type = 3;
			result.add(add);
			activity.setResult(50000, new Intent().putParcelableArrayListExtra("SelectedPics", result));
			activity.finish();
		});
	}

	/** Shows the pictures of album (its entries after the first). */
	public void showAlbum(final AlbumGroup album) {
		final int size = getWidth() / 3;
		final BaseAdapter pictures = new BaseAdapter() {
			public int getCount() {
				return album.images.size() - 1;
			}

			public Object getItem(int position) {
				return album.images.get(position + 1);
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View cell, ViewGroup parent) {
				ImageView image = cell != null ? (ImageView) cell : new ImageView(activity);
				image.setLayoutParams(new AbsListView.LayoutParams(size, size));
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				activity.imageLoader.display(activity, album.images.get(position + 1), image, null, 0, 0, null, 5);
				image.setAlpha(indexOf(Long.parseLong(album.images.get(position + 1))) >= 0 ? 0.4f : 1f);
				return image;
			}
		};
		grid.setAdapter(pictures);
		grid.setOnItemClickListener((parent, cell, position, id) -> {
			long picture = Long.parseLong(album.images.get(position + 1));
			if (indexOf(picture) >= 0) {
				picked.remove(indexOf(picture));
			} else {
				PhotoEntry entry = new PhotoEntry();
				entry.id = picture;
				entry.type = 1;
				picked.add(entry);
			}
			pictures.notifyDataSetChanged();
		});
	}

	private int indexOf(long picture) {
		for (int i = 0; i < picked.size(); i++) {
			if (picked.get(i).id == picture) {
				return i;
			}
		}
		return -1;
	}
}
