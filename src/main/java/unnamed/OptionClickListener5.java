package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client753520.R;

/**
 * The "create my shop" row of the option list. Nothing names a target for it, so it shows its text in a dialog.
 */
final class OptionClickListener5 implements View.OnClickListener {
    private final OptionListAdapter adapter;

    OptionClickListener5(OptionListAdapter optionListAdapter) {
        adapter = optionListAdapter;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(adapter.activity).setIcon(R.drawable.icon).setMessage(R.string.option_create_bs)
                .setPositiveButton(R.string.confirm_btn, null).show();
    }
}
