package unnamed;

/**
 * Called when the host screen is asked to reload its content (a child screen returned code 2).
 */
public interface DismissCallback {
    void onDismiss();
}
