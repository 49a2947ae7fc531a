package unnamed;

import android.view.View;

/**
 * Takes a picture whose upload failed out of the evaluation's pictures.
 */
final class RemovePictureListener implements View.OnClickListener {
    private final PicturePreviewAdapter adapter;
    private final int position;

    RemovePictureListener(PicturePreviewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        adapter.getItems().remove(position);
        adapter.notifyDataSetChanged();
    }
}
