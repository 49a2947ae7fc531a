package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.R;

/** Shows a card row of CommentListAdapter3 as pressed while touched, then its stripe colour again. */
final class CommentItemTouchListener implements View.OnTouchListener {
    private final int position;

    CommentItemTouchListener(CommentListAdapter3 adapter, int position) {
        this.position = position;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        return ItemTouchListener.press(v, e, position % 2 == 1 ? R.color.row_bg_odd : R.color.row_bg_even);
    }
}
