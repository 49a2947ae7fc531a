/*
 * Detail button handler for a type 11 shake result; it launches the shake item's first action from
 * the shake view's activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CShakeView;

final class ShakeCase11ClickListener implements View.OnClickListener {
	private ShakeResultUpdater owner;

	ShakeCase11ClickListener(ShakeResultUpdater owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		ActionLauncher.launch(CShakeView.getActivity(owner.target),
				CShakeView.getItem(owner.target).actions.get(0), null);
	}
}
