/*
 * Handles a tap on the option list's version row. It reads the installed package's versionName
 * through the PackageManager and shows it after the app name in a dialog with a single confirm
 * button.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;

import cn.ralrotra.client753520.OptionListActivity;
import cn.ralrotra.client753520.R;

/**
 * The version row of the option list: shows the installed app version in a dialog.
 */
final class OptionClickListener1 implements View.OnClickListener {
    /**
     * The owning adapter, which gives access to the OptionListActivity used for the package lookup
     * and the dialog.
     */
    private final OptionListAdapter adapter;

    OptionClickListener1(OptionListAdapter optionListAdapter) {
        adapter = optionListAdapter;
    }

    @Override
    public void onClick(View view) {
        OptionListActivity activity = adapter.activity;
        String version;
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the message becomes the app name followed by a single space.
            version = "";
        }
        new AlertDialog.Builder(activity).setIcon(R.drawable.icon).setTitle(R.string.option_version)
                .setMessage(activity.getString(R.string.app_name) + " " + version)
                .setPositiveButton(R.string.confirm_btn, null).show();
    }
}
