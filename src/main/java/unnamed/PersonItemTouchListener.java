package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.R;

/**
 * Touch feedback of an entry row of a person's page: pressed colour while down, the row colour
 * again afterwards. The event is left to the row's click listener.
 */
final class PersonItemTouchListener implements View.OnTouchListener {
    PersonItemTouchListener(PersonDetailAdapter adapter) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setBackgroundColor(view.getResources().getColor(R.color.row_pressed));
        } else if (event.getAction() != MotionEvent.ACTION_MOVE) {
            view.setBackgroundColor(view.getResources().getColor(R.color.row_bg_odd));
        }
        return false;
    }
}
