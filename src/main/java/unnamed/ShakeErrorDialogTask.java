/*
 * Shows the shake view's error alert with a fixed title and message. The alert has a single
 * negative button handled by ShakeErrorCloseListener. Any failure while building or showing the
 * alert is printed.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.view.CShakeView;

public final class ShakeErrorDialogTask implements Runnable {
	private CShakeView view;

	public ShakeErrorDialogTask(CShakeView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		try {
			new AlertDialog.Builder(CShakeView.getActivity(view))
					.setIcon(2130837662)
					.setTitle(2131165224)
					.setMessage(2131165404)
					.setNegativeButton(2131165225,
							new ShakeErrorCloseListener(this)).show();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
