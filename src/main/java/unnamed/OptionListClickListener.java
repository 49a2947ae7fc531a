/*
 * Opens OptionListActivity from CartAdapter's settings row, passing isExtends as true and the
 * config's hideAccount flag as HideAccount.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.OptionListActivity;
import cn.ralrotra.client753520.main;

final class OptionListClickListener implements View.OnClickListener {

	private CartAdapter adapter;

	OptionListClickListener(CartAdapter s) {
		adapter = s;
	}

	public final void onClick(View v) {
		Intent i = new Intent(adapter.owner,
				OptionListActivity.class);
		i.putExtra("isExtends", true);
		i.putExtra("HideAccount",
				main.getConfig(adapter.owner).hideAccount);
		adapter.owner.startActivity(i);
	}

}
