package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Remembers which checkout row's input was touched, so the list gives it the focus back when it
 * redraws; the touch itself goes on.
 */
final class CartQuantityTouchListener implements View.OnTouchListener {
    private final CartListAdapter adapter;
    private final int position;

    CartQuantityTouchListener(CartListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        adapter.focusedPosition = position;
        return false;
    }
}
