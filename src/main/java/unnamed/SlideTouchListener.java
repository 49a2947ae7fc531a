package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.R;

/** Shows a slide cell of ItemListAdapter3 as pressed while touched (see ItemTouchListener). */
final class SlideTouchListener implements View.OnTouchListener {
    SlideTouchListener(ItemListAdapter3 adapter) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        return ItemTouchListener.press(v, e, R.color.transparent);
    }
}
