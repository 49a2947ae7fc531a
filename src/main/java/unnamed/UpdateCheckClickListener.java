package unnamed;

import android.view.View;

import cn.ralrotra.client753520.OptionListActivity;

/**
 * The update row of the option list: shows the loading dialog and checks for an update in the
 * background (UpdateCheckTask).
 */
final class UpdateCheckClickListener implements View.OnClickListener {
    final OptionListAdapter adapter;

    UpdateCheckClickListener(OptionListAdapter optionListAdapter) {
        adapter = optionListAdapter;
    }

    @Override
    public void onClick(View view) {
        OptionListActivity.getLoadingDialog(adapter.activity).show();
        new Thread(new UpdateCheckTask(this)).start();
    }
}
