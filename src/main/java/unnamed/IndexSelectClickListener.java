/*
 * Click handler that keeps a position from its constructor. On any click, it passes that position
 * to the activity's selectItem along with true.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.BaseActivity;

public final class IndexSelectClickListener implements
        View.OnClickListener {

    public IndexSelectClickListener(BaseActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
    
    public void onClick(View v) {
        activity.selectItem(position, true);
    }

    private BaseActivity activity;
    private int position;
}
