package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.R;

/** Shows a status row of WeiboListAdapter as pressed while touched (see ItemTouchListener). */
final class WeiboCardTouchListener implements View.OnTouchListener {
    WeiboCardTouchListener(WeiboListAdapter adapter) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        return ItemTouchListener.press(v, e, R.color.row_bg_odd);
    }
}
