/*
 * Gallery selection handler that updates AlbumActivity's touch state and position caption whenever
 * a picture becomes selected. The activity is reached through the AlbumView; the constructor's
 * activity argument is not stored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client753520.AlbumActivity;

final class AlbumSelectListener implements
        AdapterView.OnItemSelectedListener {

    AlbumSelectListener(AlbumView albumView, AlbumActivity activity) {
        this.albumView = albumView;
    }

    public void onItemSelected(AdapterView parent, View view, int position,
            long id) {

        // mainLayout accepts touches only while the first picture is selected.
        if (position == 0) {
            albumView.activity.mainLayout.setTouchable(true);
        } else {
            albumView.activity.mainLayout.setTouchable(false);
        }
        // The caption is one-based, so selecting position 2 of 5 pictures shows "3/5".
        AlbumActivity.getTitleView(albumView.activity).setText((position + 1) + "/"
                + AlbumActivity.getImageUrls(albumView.activity).length);
    }

    public void onNothingSelected(AdapterView parent) {
    }

    private AlbumView albumView;
}
