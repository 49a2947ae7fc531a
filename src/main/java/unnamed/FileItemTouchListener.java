package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.R;

/**
 * Marks a row of the file list while it is touched and gives it back its row colour afterwards;
 * the touch still goes on to the click listener.
 */
final class FileItemTouchListener implements View.OnTouchListener {
    private final int position;

    FileItemTouchListener(FileListAdapter adapter, int position) {
        this.position = position;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            view.setBackgroundColor(0xffcccccc);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.setBackgroundColor(view.getResources().getColor(position % 2 == 1 ? R.color.row_bg_odd : R.color.row_bg_even));
        }
        return false;
    }
}
