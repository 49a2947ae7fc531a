package unnamed;

import android.content.DialogInterface;

/**
 * Closes the alert that shows why a region's next level could not be loaded.
 */
final class CityAddErrorListener implements DialogInterface.OnClickListener {
    CityAddErrorListener(CityAddTask task) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
