package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client753520.AlbumActivity;

final class AlbumSelectListener implements
        AdapterView.OnItemSelectedListener {

    AlbumSelectListener(AlbumView alumView, AlbumActivity activity) {
        this.alumView = alumView;
    }

    public void onItemSelected(AdapterView parent, View view, int position,
            long id) {

        // mainLayout accepts touches only while the first picture is selected.
        if (position == 0) {
            alumView.activity.mainLayout.setTouchable(true);
        } else {
            alumView.activity.mainLayout.setTouchable(false);
        }
        // Position is zero-based, so position 2 of 5 pictures shows "3/5".
        AlbumActivity.getTitleView(alumView.activity).setText((position + 1) + "/"
                + AlbumActivity.getImageUrls(alumView.activity).length);
    }

    public void onNothingSelected(AdapterView parent) {
    }

    private AlbumView alumView;
}
