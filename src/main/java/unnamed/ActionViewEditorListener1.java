/*
 * Editor action listener that ignores its ActionView and returns false, so the text view's default
 * handling goes ahead.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.ralrotra.client753520.view.ActionView;

public final class ActionViewEditorListener1 implements
		TextView.OnEditorActionListener {
	public ActionViewEditorListener1(ActionView s) {
	}

	public final boolean onEditorAction(TextView v, int actionId,
			KeyEvent event) {
		return false;
	}
}
