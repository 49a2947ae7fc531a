package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

/**
 * Highlights an option row while it is pressed; the touch still goes on to the click listener.
 */
final class OptionTouchListener implements View.OnTouchListener {

    OptionTouchListener(OptionListAdapter adapter, int position) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN)
            view.setBackgroundColor(Color.LTGRAY);
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
            view.setBackgroundColor(Color.TRANSPARENT);
        return false;
    }
}
