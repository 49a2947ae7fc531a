package unnamed;

import android.os.Bundle;

/**
 * Adds a view's state to the bundle the host screen saves.
 */
public interface BundleFiller {
    void fill(Bundle bundle);
}
