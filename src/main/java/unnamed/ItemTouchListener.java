package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;

import cn.ralrotra.client753520.R;

/**
 * Shows a row of ItemListAdapter or PersonDetailAdapter as pressed while a finger is on it; the
 * touch is not consumed, so the row's click still fires.
 */
final class ItemTouchListener implements View.OnTouchListener {
    ItemTouchListener(BaseAdapter adapter) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        return press(v, e, R.color.row_bg_odd);
    }

    /** Pressed colour on a down, the row's colour resource again on an up or cancel; never consumes. */
    static boolean press(View v, MotionEvent e, int color) {
        int action = e.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            v.setBackgroundColor(v.getResources().getColor(R.color.row_pressed));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            v.setBackgroundColor(v.getResources().getColor(color));
        }
        return false;
    }
}
