package unnamed;

import android.content.DialogInterface;

/**
 * Closes the alert shown for a region without a further level.
 */
final class CityAddNoPermissionListener implements DialogInterface.OnClickListener {
    CityAddNoPermissionListener(CityAddTask task) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
