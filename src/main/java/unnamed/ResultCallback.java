package unnamed;

/**
 * Told the key code of each key press on the host screen (4 is back).
 */
public interface ResultCallback {
    void onResult(int code);
}
