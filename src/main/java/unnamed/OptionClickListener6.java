package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client753520.R;

/**
 * The track row of the option list. Nothing names a target for it, so it shows its text in a dialog.
 */
final class OptionClickListener6 implements View.OnClickListener {
    private final OptionListAdapter adapter;

    OptionClickListener6(OptionListAdapter optionListAdapter) {
        adapter = optionListAdapter;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(adapter.activity).setIcon(R.drawable.icon).setMessage(R.string.option_track)
                .setPositiveButton(R.string.confirm_btn, null).show();
    }
}
