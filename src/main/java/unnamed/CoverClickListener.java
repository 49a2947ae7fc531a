package unnamed;

import android.view.View;

/**
 * Opens the pictures of the album whose cover was tapped in the picture picker.
 */
final class CoverClickListener implements View.OnClickListener {
    private final AlbumCoverAdapter adapter;
    private final int position;

    CoverClickListener(AlbumCoverAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        adapter.view.showAlbum((AlbumGroup) adapter.list.get(position));
    }
}
