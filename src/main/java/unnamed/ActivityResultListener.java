package unnamed;

import android.content.Intent;

/**
 * Receives the results that reach the host screen's onActivityResult.
 */
public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
