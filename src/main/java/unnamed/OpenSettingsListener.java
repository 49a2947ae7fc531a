/*
 * Option-row click listener that opens LocalSettingsActivity from the adapter's activity, with no
 * extras or flags.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.LocalSettingsActivity;

final class OpenSettingsListener implements View.OnClickListener {
	private OptionListAdapter adapter;

	OpenSettingsListener(OptionListAdapter optionListAdapter) {
		adapter = optionListAdapter;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(adapter.activity, LocalSettingsActivity.class);
		adapter.activity.startActivity(intent);
	}
}
